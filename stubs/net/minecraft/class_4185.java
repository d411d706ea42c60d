// Stand-in for Minecraft 1.15.2's ButtonWidget (intermediary class_4185): pressing it runs its press action.
package net.minecraft;

public class class_4185 extends class_4264
{
	protected final class_4241 onPress;

	public class_4185(int x, int y, int width, int height, String message, class_4241 onPress)
	{
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void onPress()
	{
		onPress.onPress(this);
	}

	// ButtonWidget.PressAction
	public interface class_4241
	{
		void onPress(class_4185 button);
	}
}
