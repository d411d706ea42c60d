// Stand-in for Minecraft 1.15.2's AbstractPressableButtonWidget (intermediary class_4264): a click presses it.
package net.minecraft;

public abstract class class_4264 extends class_339
{
	public class_4264(int x, int y, int width, int height, String message)
	{
		super(x, y, width, height, message);
	}

	public abstract void onPress();

	@Override
	public void onClick(double mouseX, double mouseY)
	{
		onPress();
	}
}
