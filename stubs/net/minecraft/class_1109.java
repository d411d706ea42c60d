// Stand-in for Minecraft 1.15.2's PositionedSoundInstance (intermediary class_1109): a sound event played as music,
// or otherwise.
package net.minecraft;

public class class_1109 implements class_1113
{
	private final class_2960 id;

	private class_1109(class_2960 id)
	{
		this.id = id;
	}

	// music
	public static class_1109 method_4759(class_3414 sound)
	{
		return new class_1109(sound.method_14833());
	}

	@Override
	public class_2960 method_4775()
	{
		return id;
	}
}
