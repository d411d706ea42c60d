// Stand-in for Minecraft 1.15.2's InventoryScreen (intermediary class_490): the player's inventory screen; drawing the
// player model does nothing.
package net.minecraft;

public class class_490 extends class_485<class_1723>
{
	public class_490(class_1657 player)
	{
		super(player.field_7498, player.field_7514, new class_2588("container.crafting"));
	}

	@Override
	protected void method_2389(float delta, int mouseX, int mouseY)
	{
	}

	// drawEntity
	public static void method_2486(int x, int y, int size, float mouseX, float mouseY, class_1309 entity)
	{
	}
}
