package party.lemons.mmo.common.util;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import party.lemons.mmo.common.item.StatItem;
import party.lemons.mmo.common.item.armor.MMOArmour;

public class ItemStatUtil
{
	private static final class_1304[] ARMOUR_SLOTS = { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };

	// The reach bonus of the stat items in the player's hands and the armour worn in its own slot
	public static float getReachBonus(class_1657 player)
	{
		if(player == null)
			return 0F;

		float bonus = heldBonus(player.method_6047()) + heldBonus(player.method_6079());
		for(class_1304 slot : ARMOUR_SLOTS)
		{
			class_1792 item = player.method_6118(slot).method_7909();
			if(item instanceof MMOArmour && ((MMOArmour) item).getSlot() == slot)
				bonus += ((MMOArmour) item).getStats().reachBonus;
		}
		return bonus;
	}

	private static float heldBonus(class_1799 stack)
	{
		class_1792 item = stack.method_7909();
		// armour only counts when worn
		if(item instanceof StatItem && !(item instanceof MMOArmour))
			return ((StatItem) item).getStats().reachBonus;

		return 0F;
	}
}
