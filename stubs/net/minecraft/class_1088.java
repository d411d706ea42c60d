// Stand-in for Minecraft 1.15.2's ModelLoader (intermediary class_1088): the unbaked models it has loaded, one plain
// model per id, made when first asked for, and the models it will bake. The maps, private in the game, are protected
// so that a mixin merged onto this class (host.Mixins) reaches them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1088
{
	// unbakedModels, modelsToBake
	protected final Map<class_2960, class_1100> field_5376 = new HashMap<>();
	protected final Map<class_2960, class_1100> field_5394 = new HashMap<>();

	// getOrLoadModel
	public class_1100 method_4726(class_2960 id)
	{
		return field_5376.computeIfAbsent(id, i -> new class_1100()
		{
		});
	}
}
