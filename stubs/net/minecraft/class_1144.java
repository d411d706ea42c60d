// Stand-in for Minecraft 1.15.2's SoundManager (intermediary class_1144): plays nothing, but keeps every sound it was
// asked to play, in order (getPlayed()), and which are playing until stopped (method_4877).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1144
{
	private final List<class_1113> played = new ArrayList<>();
	private final List<class_1113> playing = new ArrayList<>();

	class_1144()
	{
	}

	// play
	public void method_4873(class_1113 sound)
	{
		played.add(sound);
		playing.add(sound);
	}

	// stop
	public void method_4870(class_1113 sound)
	{
		playing.remove(sound);
	}

	// isPlaying
	public boolean method_4877(class_1113 sound)
	{
		return playing.contains(sound);
	}

	public List<class_1113> getPlayed()
	{
		return Collections.unmodifiableList(played);
	}
}
