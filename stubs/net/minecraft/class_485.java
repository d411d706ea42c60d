// Stand-in for Minecraft 1.15.2's AbstractInventoryScreen (intermediary class_485): a container screen that may shift
// right for status effects.
package net.minecraft;

public abstract class class_485<T extends class_1703> extends class_465<T>
{
	// offsetGuiForEffects
	protected boolean field_2900;

	public class_485(T container, class_1661 playerInventory, class_2561 title)
	{
		super(container, playerInventory, title);
	}
}
