// Stand-in for Minecraft 1.15.2's Container (intermediary class_1703): a screen handler with its sync id.
package net.minecraft;

public abstract class class_1703
{
	// syncId
	public final int field_7763;

	protected class_1703(class_3917<?> type, int syncId)
	{
		// The type is dropped here, unlike the game, which keeps it for getType.
		this.field_7763 = syncId;
	}

	// canUse
	public abstract boolean method_7597(class_1657 player);
}
