// Stand-in for Minecraft 1.15.2's MobEntityRenderer (intermediary class_927): hasLabel for mobs.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M>
{
	public class_927(class_898 dispatcher, M model, float shadowSize)
	{
		super(dispatcher, model, shadowSize);
	}

	// hasLabel for mobs
	protected boolean method_4071(T entity)
	{
		return super.method_4055(entity);
	}

	// the bridge to the mob version
	@Override
	@SuppressWarnings("unchecked")
	protected boolean method_4055(class_1309 entity)
	{
		return method_4071((T) entity);
	}
}
