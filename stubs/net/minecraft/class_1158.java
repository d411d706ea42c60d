// Stand-in for Minecraft 1.15.2's Quaternion (intermediary class_1158): a rotation.
package net.minecraft;

public final class class_1158
{
	private final float x;
	private final float y;
	private final float z;
	private final float w;

	public class_1158(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	// rotation by the angle around the axis
	public class_1158(class_1160 axis, float angle, boolean degrees)
	{
		if(degrees)
			angle *= (float) Math.PI / 180.0F;
		float s = (float) Math.sin(angle / 2.0F);
		this.x = axis.method_4943() * s;
		this.y = axis.method_4945() * s;
		this.z = axis.method_4947() * s;
		this.w = (float) Math.cos(angle / 2.0F);
	}
}
