// Stand-in for Minecraft 1.15.2's GameOptions (intermediary class_315): the key bindings and settings the mod reads,
// at their defaults.
package net.minecraft;

public class class_315
{
	// keyInventory (E)
	public final class_304 field_1822 = new class_304("key.inventory", 69, "key.categories.inventory");
	// keySaveToolbarActivator (C)
	public final class_304 field_1879 = new class_304("key.saveToolbarActivator", 67, "key.categories.creative");
	// keyAdvancements (L)
	public final class_304 field_1844 = new class_304("key.advancements", 76, "key.categories.misc");
	// advancedItemTooltips
	public boolean field_1827;
	// viewDistance (chunks)
	public int field_1870 = 12;

	class_315()
	{
	}

	// getTextBackgroundOpacity: the fallback, as when the background is for chat only (the default)
	public float method_19343(float fallback)
	{
		return fallback;
	}
}
