// Stand-in for Minecraft 1.15.2's ChestBlockEntity (intermediary class_2595): a chest's block entity and its lid
// angle (closed here: nobody opens it). Its type is the chest's unless a subclass gives its own.
package net.minecraft;

public class class_2595 extends class_2586
{
	// animationAngle, lastAnimationAngle: 0 closed, 1 open
	protected float field_12063;
	protected float field_12064;

	public class_2595()
	{
		this(class_2591.field_11914);
	}

	protected class_2595(class_2591<?> type)
	{
		super(type);
	}

	// getAnimationProgress
	public float method_11274(float tickDelta)
	{
		return class_3532.method_16439(tickDelta, field_12064, field_12063);
	}
}
