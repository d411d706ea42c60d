// Stand-in for Minecraft 1.15.2's ActionResult (intermediary class_1269): the outcome of using something.
package net.minecraft;

public enum class_1269
{
	field_5812, // SUCCESS
	field_5811 // PASS
}
