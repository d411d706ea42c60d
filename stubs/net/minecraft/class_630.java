// Stand-in for Minecraft 1.15.2's ModelPart (intermediary class_630): pivot, rotation, visibility and children as
// plain data; cuboids are not kept and rendering draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_630
{
	// pivotX, pivotY, pivotZ
	public float field_3657;
	public float field_3656;
	public float field_3655;
	// pitch, yaw, roll
	public float field_3654;
	public float field_3675;
	public float field_3674;
	// visible
	public boolean field_3665 = true;
	private final List<class_630> children = new ArrayList<>();

	public class_630(class_3879 model)
	{
		model.method_22696(this);
	}

	// a part of no model, as block entity renderers make them
	public class_630(int textureWidth, int textureHeight, int textureOffsetU, int textureOffsetV)
	{
	}

	public class_630(class_3879 model, int textureOffsetU, int textureOffsetV)
	{
		this(model);
	}

	// setPivot
	public void method_2851(float x, float y, float z)
	{
		this.field_3657 = x;
		this.field_3656 = y;
		this.field_3655 = z;
	}

	// addChild
	public void method_2845(class_630 part)
	{
		children.add(part);
	}

	// addCuboid
	public class_630 method_2844(float x, float y, float z, float sizeX, float sizeY, float sizeZ)
	{
		return this;
	}

	// render
	public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay)
	{
	}

	// rotate: the matrix stack keeps no transform
	public void method_22703(class_4587 matrices)
	{
	}
}
