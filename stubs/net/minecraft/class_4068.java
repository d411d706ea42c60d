// Stand-in for Minecraft 1.15.2's Drawable (intermediary class_4068).
package net.minecraft;

public interface class_4068
{
	void render(int mouseX, int mouseY, float delta);
}
