// Stand-in for Minecraft 1.15.2's Keyboard (intermediary class_309): only the key-repeat setting.
package net.minecraft;

public class class_309
{
	private boolean repeatEvents;

	class_309()
	{
	}

	// setRepeatEvents
	public void method_1462(boolean repeatEvents)
	{
		this.repeatEvents = repeatEvents;
	}
}
