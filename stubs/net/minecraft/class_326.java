// Stand-in for Minecraft 1.15.2's ItemColorProvider (intermediary class_326): an item's tint colour per tint index.
package net.minecraft;

public interface class_326
{
	// getColor
	int method_1704(class_1799 stack, int tintIndex);
}
