// Stand-in for Minecraft 1.15.2's PlayerContainer (intermediary class_1723): the player's own inventory container
// (sync id 0).
package net.minecraft;

public class class_1723 extends class_1703
{
	public class_1723(class_1661 inventory, boolean onServer, class_1657 owner)
	{
		// No slots are added here, unlike the game, which adds crafting, armour, inventory and
		// offhand slots.
		super(null, 0);
	}

	@Override
	public boolean method_7597(class_1657 player)
	{
		return true;
	}
}
