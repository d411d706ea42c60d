// Stand-in for Minecraft 1.15.2's AnimalModel (intermediary class_4592): a model of head and body parts (none unless
// a model names them); render draws nothing.
package net.minecraft;

import java.util.Collections;

public abstract class class_4592<E extends class_1297> extends class_583<E>
{
	protected class_4592()
	{
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha)
	{
	}

	// getHeadParts
	protected Iterable<class_630> method_22946()
	{
		return Collections.emptyList();
	}

	// getBodyParts
	protected Iterable<class_630> method_22948()
	{
		return Collections.emptyList();
	}
}
