/*
 * A StatItem marked ReverseSwing; its requirements and bonuses are only the Stats it is given.
 */
package party.lemons.mmo.common.item;

import net.minecraft.class_1792;

// A woodcutting tool, chopped overhand
public class HatchetItem extends StatItem implements ReverseSwing
{
	public HatchetItem(class_1792.class_1793 settings, Stats stats)
	{
		super(settings, stats);
	}
}
