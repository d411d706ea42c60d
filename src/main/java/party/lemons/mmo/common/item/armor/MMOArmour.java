package party.lemons.mmo.common.item.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1792;

import party.lemons.mmo.common.item.StatItem;

// Armour worn in one slot. Layered on bipeds with mmocommon:textures/armor/<armourName>_1.png (_2 for leggings),
// unless it is drawn as its own item model (isItemRender, e.g. hats)
public class MMOArmour extends StatItem
{
	private final class_1304 slot;
	private final String armourName;
	private final boolean itemRender;

	public MMOArmour(class_1792.class_1793 settings, Stats stats, class_1304 slot, String armourName, boolean itemRender)
	{
		super(settings, stats);
		this.slot = slot;
		this.armourName = armourName;
		this.itemRender = itemRender;
	}

	public class_1304 getSlot()
	{
		return slot;
	}

	public String getArmourName()
	{
		return armourName;
	}

	public boolean isItemRender()
	{
		return itemRender;
	}
}
