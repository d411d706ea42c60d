// Stand-in for Minecraft 1.15.2's Keyboard (intermediary class_309): the key-repeat setting, which changes nothing here.
package net.minecraft;

public class class_309
{
	class_309()
	{
	}

	// setRepeatEvents
	public void method_1462(boolean repeatEvents)
	{
	}
}
