package party.lemons.mmo.common.item;

import net.minecraft.class_1792;

// A sword-like or spell-casting weapon, animated by its swing type
public class WeaponItem extends StatItem implements CustomSwing
{
	private final SwingType type;

	public WeaponItem(class_1792.class_1793 settings, Stats stats, SwingType type)
	{
		super(settings, stats);
		this.type = type;
	}

	@Override
	public SwingType getType()
	{
		return type;
	}
}
