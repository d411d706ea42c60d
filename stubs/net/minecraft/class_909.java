// Stand-in for Minecraft 1.15.2's BipedEntityRenderer (intermediary class_909): a mob renderer with a biped model and
// the default skin as texture.
package net.minecraft;

public class class_909<T extends class_1308, M extends class_572<T>> extends class_927<T, M>
{
	private static final class_2960 SKIN = new class_2960("textures/entity/steve.png");

	public class_909(class_898 dispatcher, M model, float shadowSize)
	{
		super(dispatcher, model, shadowSize);
	}

	// getTexture for mobs
	public class_2960 method_3982(T entity)
	{
		return SKIN;
	}

	@Override
	public class_2960 method_3931(T entity)
	{
		return method_3982(entity);
	}
}
