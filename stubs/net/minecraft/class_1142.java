// Stand-in for Minecraft 1.15.2's MusicTracker (intermediary class_1142): the state its tick works on (the mod
// replaces that tick); vanilla's own menu and game music is left out.
package net.minecraft;

import java.util.Random;

public class class_1142
{
	// random
	private final Random field_5571 = new Random();
	// client
	private final class_310 field_5575;
	// current
	private class_1113 field_5574;
	// timeUntilNextSong
	private int field_5572 = 100;

	public class_1142(class_310 client)
	{
		this.field_5575 = client;
	}
}
