// Stand-in for Minecraft 1.15.2's HitResult (intermediary class_239): what the crosshair targets and where.
package net.minecraft;

public abstract class class_239
{
	protected final class_243 field_1329;

	protected class_239(class_243 pos)
	{
		this.field_1329 = pos;
	}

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
