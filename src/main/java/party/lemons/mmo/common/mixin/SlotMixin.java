/*
 * Lets code cast any game slot to SlotAccessor and read the inventory index the slot was built
 * with.
 */
package party.lemons.mmo.common.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import party.lemons.mmo.common.util.SlotAccessor;

@Mixin(class_1735.class)
public class SlotMixin implements SlotAccessor
{
	@Shadow
	@Final
	private int field_7875; // invSlot

	@Override
	public int getInvSlot()
	{
		return field_7875;
	}
}
