// Stand-in for Minecraft 1.15.2's Inventory (intermediary class_1263): numbered item stack slots.
package net.minecraft;

public interface class_1263
{
	// getInvStack
	class_1799 method_5438(int slot);

	// setInvStack
	void method_5447(int slot, class_1799 stack);
}
