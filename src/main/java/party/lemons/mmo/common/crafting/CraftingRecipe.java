/*
 * Holds a result and its ingredient stacks; the varargs array is stored as passed, uncopied.
 */
package party.lemons.mmo.common.crafting;

import net.minecraft.class_1799;

public class CraftingRecipe
{
	public final class_1799 result;
	public final class_1799[] ingredients;

	public CraftingRecipe(class_1799 result, class_1799... ingredients)
	{
		this.result = result;
		this.ingredients = ingredients;
	}
}
