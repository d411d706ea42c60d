// Stand-in for Minecraft 1.15.2's FontManager (intermediary class_378): one text renderer per font id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_378
{
	private final Map<class_2960, class_327> renderers = new HashMap<>();

	class_378()
	{
	}

	// getTextRenderer
	public class_327 method_2019(class_2960 id)
	{
		return renderers.computeIfAbsent(id, unused -> new class_327());
	}
}
