// Stand-in for Minecraft 1.15.2's SoundInstance (intermediary class_1113): a sound to play, named by its id.
package net.minecraft;

public interface class_1113
{
	// getId
	class_2960 method_4775();
}
