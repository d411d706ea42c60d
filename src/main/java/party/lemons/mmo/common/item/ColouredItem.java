package party.lemons.mmo.common.item;

import net.minecraft.class_1792;
import net.minecraft.class_326;

// An item drawn tinted: one colour per model layer (0xRRGGBB), untinted past the last
public class ColouredItem extends class_1792
{
	private final int[] colours;

	public ColouredItem(class_1792.class_1793 settings, int... colours)
	{
		super(settings);
		this.colours = colours;
	}

	public class_326 getColorProvider()
	{
		return (stack, layer) -> layer < colours.length ? colours[layer] : -1;
	}
}
