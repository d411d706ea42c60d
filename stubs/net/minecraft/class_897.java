// Stand-in for Minecraft 1.15.2's EntityRenderer (intermediary class_897): made with the dispatcher (kept); render
// draws nothing, the label hook is for subclasses.
package net.minecraft;

public abstract class class_897<T extends class_1297>
{
	// renderManager (the dispatcher)
	protected final class_898 field_4676;

	protected class_897(class_898 dispatcher)
	{
		this.field_4676 = dispatcher;
	}

	// render
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
	}

	// getTexture
	public abstract class_2960 method_3931(T entity);

	// renderLabelIfPresent
	protected void method_3926(T entity, String text, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
	}
}
