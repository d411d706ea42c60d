// Stand-in for Minecraft 1.15.2's EntityType (intermediary class_1299): a factory and the entity's size.
package net.minecraft;

public class class_1299<T extends class_1297>
{
	private final class_4049<T> factory;
	final float height;

	public class_1299(class_4049<T> factory, float width, float height)
	{
		this.factory = factory;
		// The width is dropped here; the game keeps it with the height in the type's dimensions.
		this.height = height;
	}

	// create
	public T method_5883(class_1937 world)
	{
		return factory.create(this, world);
	}

	// EntityFactory
	public interface class_4049<T extends class_1297>
	{
		T create(class_1299<T> type, class_1937 world);
	}
}
