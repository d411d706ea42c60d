// Stand-in for Minecraft 1.15.2's Blocks (intermediary class_2246): the vanilla blocks the code names.
package net.minecraft;

public class class_2246
{
	// AIR
	public static final class_2248 field_10124 = new class_2248(new class_2248.class_2251());
	// CHEST
	public static final class_2248 field_10034 = new class_2248(new class_2248.class_2251());
	// IRON_BARS
	public static final class_2248 field_10576 = new class_2248(new class_2248.class_2251());
	// LANTERN
	public static final class_2248 field_16541 = new class_2248(new class_2248.class_2251());
	// FURNACE
	public static final class_2248 field_10181 = new class_2248(new class_2248.class_2251());
}
