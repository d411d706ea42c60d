// Stand-in for Minecraft 1.15.2's Vec3d (intermediary class_243): three double coordinates.
package net.minecraft;

public class class_243
{
	public final double field_1352; // x
	public final double field_1351; // y
	public final double field_1350; // z

	public class_243(double x, double y, double z)
	{
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}
}
