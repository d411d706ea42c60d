// Stand-in for Minecraft 1.15.2's ChickenEntityModel (intermediary class_558): no parts are posed or drawn.
package net.minecraft;

import java.util.Collections;

public class class_558<T extends class_1297> extends class_4592<T>
{
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch)
	{
	}

	@Override
	protected Iterable<class_630> method_22946()
	{
		return Collections.emptyList();
	}

	@Override
	protected Iterable<class_630> method_22948()
	{
		return Collections.emptyList();
	}
}
