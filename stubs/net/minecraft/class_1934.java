// Stand-in for Minecraft 1.15.2's GameMode (intermediary class_1934).
package net.minecraft;

public enum class_1934
{
	field_9215, // SURVIVAL
	field_9220; // CREATIVE

	// isCreative
	public boolean method_8386()
	{
		return this == field_9220;
	}
}
