// Stand-in for Minecraft 1.15.2's Slot (intermediary class_1735): one slot of a container, showing a slot of an
// inventory.
package net.minecraft;

public class class_1735
{
	// id: the slot's index in its container
	public int field_7874;

	public class_1735(class_1263 inventory, int invSlot, int x, int y)
	{
	}
}
