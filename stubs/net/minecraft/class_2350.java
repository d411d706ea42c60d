// Stand-in for Minecraft 1.15.2's Direction (intermediary class_2350): the six faces of a block.
package net.minecraft;

public enum class_2350
{
	field_11033, // DOWN
	field_11036, // UP
	field_11043, // NORTH
	field_11035, // SOUTH
	field_11039, // WEST
	field_11034 // EAST
}
