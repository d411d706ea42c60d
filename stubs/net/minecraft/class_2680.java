// Stand-in for Minecraft 1.15.2's BlockState (intermediary class_2680): a block's one state (no properties).
package net.minecraft;

public class class_2680
{
	private final class_2248 block;

	class_2680(class_2248 block)
	{
		this.block = block;
	}

	// isAir
	public boolean method_11588()
	{
		// Only this one block counts as air here, but the game also counts cave air and void air.
		return block == class_2246.field_10124;
	}
}
