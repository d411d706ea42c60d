// Stand-in for Minecraft 1.15.2's ModelTransformation (intermediary class_809): only its Mode enum is used.
package net.minecraft;

public class class_809
{
	// Mode: THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI
	public enum class_811
	{
		/**
		 * Ordinals differ from the game's enum, which has more modes.
		 */
		field_4323,
		field_4320,
		field_4321,
		field_4322,
		field_4317
	}
}
