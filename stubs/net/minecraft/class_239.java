// Stand-in for Minecraft 1.15.2's HitResult (intermediary class_239): what the crosshair targets.
package net.minecraft;

public abstract class class_239
{
	// getType
	public abstract class_240 method_17783();

	// HitResult.Type
	public enum class_240
	{
		field_1333, // MISS
		field_1332, // BLOCK
		field_1331 // ENTITY
	}
}
