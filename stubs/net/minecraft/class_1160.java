// Stand-in for Minecraft 1.15.2's Vector3f (intermediary class_1160): the axis constants, which give rotation
// quaternions.
package net.minecraft;

public final class class_1160
{
	public static final class_1160 field_20702 = new class_1160(); // NEGATIVE_X
	public static final class_1160 field_20703 = new class_1160(); // POSITIVE_X
	public static final class_1160 field_20704 = new class_1160(); // NEGATIVE_Y
	public static final class_1160 field_20705 = new class_1160(); // POSITIVE_Y
	public static final class_1160 field_20706 = new class_1160(); // NEGATIVE_Z
	public static final class_1160 field_20707 = new class_1160(); // POSITIVE_Z

	// getDegreesQuaternion: rotation by the angle (degrees) around this axis
	public class_1158 method_23214(float degrees)
	{
		return new class_1158();
	}
}
