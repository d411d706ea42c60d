// Stand-in for Minecraft 1.15.2's Element (intermediary class_364): something on a screen that takes mouse and key
// events; it takes none unless it says so.
package net.minecraft;

public interface class_364
{
	default boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		return false;
	}

	default boolean mouseReleased(double mouseX, double mouseY, int button)
	{
		return false;
	}

	default boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY)
	{
		return false;
	}

	default boolean mouseScrolled(double mouseX, double mouseY, double amount)
	{
		return false;
	}

	default boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		return false;
	}

	default boolean isMouseOver(double mouseX, double mouseY)
	{
		return false;
	}
}
