// Stand-in for Minecraft 1.15.2's Direction (intermediary class_2350): a face of a block.
package net.minecraft;

public enum class_2350
{
	field_11036, // UP
	field_11035 // SOUTH
}
