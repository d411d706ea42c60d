// Stand-in for Minecraft 1.15.2's Model (intermediary class_3879): texture size and render layer; rendering draws
// nothing.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879
{
	private final Function<class_2960, class_1921> layerFactory;
	// textureWidth, textureHeight
	public int field_17138 = 64;
	public int field_17139 = 32;

	protected class_3879(Function<class_2960, class_1921> layerFactory)
	{
		this.layerFactory = layerFactory;
	}

	// getLayer
	public final class_1921 method_23500(class_2960 texture)
	{
		return layerFactory.apply(texture);
	}

	// accept: told of each part made for this model
	public void method_22696(class_630 part)
	{
	}

	// render
	public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
