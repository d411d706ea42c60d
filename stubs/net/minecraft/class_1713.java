// Stand-in for Minecraft 1.15.2's SlotActionType (intermediary class_1713): what a slot click does.
package net.minecraft;

public enum class_1713
{
	field_7790 // PICKUP
}
