// Stand-in for Minecraft 1.15.2's Vector3f (intermediary class_1160): a float vector; the axis constants give
// rotation quaternions.
package net.minecraft;

public final class class_1160
{
	public static final class_1160 field_20702 = new class_1160(-1.0F, 0.0F, 0.0F); // NEGATIVE_X
	public static final class_1160 field_20703 = new class_1160(1.0F, 0.0F, 0.0F); // POSITIVE_X
	public static final class_1160 field_20704 = new class_1160(0.0F, -1.0F, 0.0F); // NEGATIVE_Y
	public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F); // POSITIVE_Y
	public static final class_1160 field_20706 = new class_1160(0.0F, 0.0F, -1.0F); // NEGATIVE_Z
	public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F); // POSITIVE_Z

	private final float x;
	private final float y;
	private final float z;

	public class_1160(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// getX
	public float method_4943()
	{
		return x;
	}

	// getY
	public float method_4945()
	{
		return y;
	}

	// getZ
	public float method_4947()
	{
		return z;
	}

	// getDegreesQuaternion: rotation by the angle (degrees) around this axis
	public class_1158 method_23214(float degrees)
	{
		return new class_1158(this, degrees, true);
	}
}
