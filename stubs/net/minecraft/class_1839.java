// Stand-in for Minecraft 1.15.2's UseAction (intermediary class_1839): what using an item looks like.
package net.minecraft;

public enum class_1839
{
	field_8952, // NONE
	field_8950, // EAT
	field_8946, // DRINK
	field_8949, // BLOCK
	field_8953, // BOW
	field_8951, // SPEAR
	field_8947 // CROSSBOW
}
