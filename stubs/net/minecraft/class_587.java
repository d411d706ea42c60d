// Stand-in for Minecraft 1.15.2's PigEntityModel (intermediary class_587): no parts are posed or drawn.
package net.minecraft;

public class class_587<T extends class_1297> extends class_4592<T>
{
	public class_587(float scale)
	{
	}

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch)
	{
	}
}
