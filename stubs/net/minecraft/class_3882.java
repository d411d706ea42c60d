// Stand-in for Minecraft 1.15.2's ModelWithHead (intermediary class_3882).
package net.minecraft;

public interface class_3882
{
	// getHead
	class_630 method_2838();
}
