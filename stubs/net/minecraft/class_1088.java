// Stand-in for Minecraft 1.15.2's ModelLoader (intermediary class_1088): the unbaked models it has loaded, one plain
// model per id, made when first asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1088
{
	private final Map<class_2960, class_1100> models = new HashMap<>();

	// getOrLoadModel
	public class_1100 method_4726(class_2960 id)
	{
		return models.computeIfAbsent(id, i -> new class_1100()
		{
		});
	}
}
