// Stand-in for Minecraft 1.15.2's Items (intermediary class_1802): the vanilla items the code names, registered
// in the item registry (air first, so it has raw id 0).
package net.minecraft;

public class class_1802
{
	// AIR
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	// FILLED_MAP
	public static final class_1792 field_8204 = register("filled_map", new class_1792(new class_1792.class_1793()));
	// CROSSBOW
	public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7889(1)));

	// FEATHER
	public static final class_1792 field_8153 = register("feather", new class_1792(new class_1792.class_1793()));
	// SNOWBALL
	public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793().method_7889(16)));
	// BLAZE_POWDER
	public static final class_1792 field_8183 = register("blaze_powder", new class_1792(new class_1792.class_1793()));
	// GLOWSTONE_DUST
	public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793()));
	// ENDER_PEARL
	public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1792.class_1793().method_7889(16)));
	// REDSTONE
	public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));

	private static class_1792 register(String id, class_1792 item)
	{
		// Raw ids follow this file's order, so only air's 0 matches the game.
		return class_2378.method_10226(class_2378.field_11142, id, item);
	}
}
