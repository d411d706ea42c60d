// Stand-in for Minecraft 1.15.2's OverlayTexture (intermediary class_4608): the default overlay coordinates.
package net.minecraft;

public class class_4608
{
	// DEFAULT_UV: u 0, v 10 packed
	public static final int field_21444 = 655360;
}
