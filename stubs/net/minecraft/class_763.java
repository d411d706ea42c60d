// Stand-in for Minecraft 1.15.2's ItemModels (intermediary class_763): every item has a plain baked model (one per
// item, made when first asked for), as every item has a model in the game's resources.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_763
{
	private final Map<class_1792, class_1087> models = new HashMap<>();

	// getModel
	public class_1087 method_3304(class_1792 item)
	{
		return models.computeIfAbsent(item, i -> new class_1087()
		{
		});
	}
}
