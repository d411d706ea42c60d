// Stand-in for Minecraft 1.15.2's ModelPart (intermediary class_630): pivot, rotation, visibility, cuboids and
// children as plain data. render hands the vertex consumer each cuboid's 8 corners (in blocks), posed by the part's
// and its parents' pivots and rotations as the game poses them (the matrix stack keeps no transform).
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
	private final List<float[]> cuboids = new ArrayList<>();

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
		cuboids.add(new float[]{x, y, z, sizeX, sizeY, sizeZ});
		return this;
	}

	// render
	public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay)
	{
		for(double[] p : corners())
			vertices.method_22912(p[0] / 16, p[1] / 16, p[2] / 16).method_22915(1F, 1F, 1F, 1F).method_1344();
	}

	// the visible corners in the parent's space: pitch (x), then yaw (y), then roll (z), then the pivot
	private List<double[]> corners()
	{
		List<double[]> points = new ArrayList<>();
		if(!field_3665)
			return points;
		for(float[] c : cuboids)
			for(int i = 0; i < 8; i++)
				points.add(new double[]{c[0] + ((i & 1) * c[3]), c[1] + ((i >> 1 & 1) * c[4]), c[2] + ((i >> 2 & 1) * c[5])});
		for(class_630 child : children)
			points.addAll(child.corners());
		for(double[] p : points)
		{
			rotate(p, 1, 2, field_3654);
			rotate(p, 2, 0, field_3675);
			rotate(p, 0, 1, field_3674);
			p[0] += field_3657;
			p[1] += field_3656;
			p[2] += field_3655;
		}
		return points;
	}

	private static void rotate(double[] p, int a, int b, float angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle), pa = p[a];
		p[a] = pa * cos - p[b] * sin;
		p[b] = pa * sin + p[b] * cos;
	}

	// rotate: the matrix stack keeps no transform
	public void method_22703(class_4587 matrices)
	{
	}
}
