// Stand-in for Minecraft 1.15.2's EntityModel (intermediary class_583): swing progress, child flag, setAngles.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879
{
	// handSwingProgress
	public float field_3447;
	// child
	public boolean field_3448 = true;

	protected class_583()
	{
		super(class_1921::method_23578);
	}

	// setAngles
	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
