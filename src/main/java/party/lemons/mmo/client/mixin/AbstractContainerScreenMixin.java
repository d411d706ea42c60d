/*
 * Overwrites class_465.method_2383 so that one specific slot click is sent to Session as a custom
 * crafting request instead of the normal slot action. Every other call is forwarded to
 * field_1761.method_2906 with the container's sync id and the current player.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.common.util.SlotAccessor;

@Mixin(class_465.class)
public class AbstractContainerScreenMixin
{
	@Shadow
	private class_1703 field_2797;

	@Overwrite
	public void method_2383(class_1735 slot, int slotID, int mouse, class_1713 actionType)
	{
		// When a slot is given, its field_7874 replaces the passed slotID, so the id forwarded
		// below comes from the slot and not from the caller.
		if(slot != null)
			slotID = slot.field_7874;

		// The crafting path needs all four conditions: the player's field_7512 is a class_1723,
		// the action is field_7790 and the mouse value is 1. It sends the SlotAccessor inventory
		// slot rather than slotID.
		if(slot != null && class_310.method_1551().field_1724.field_7512 instanceof class_1723 && actionType == class_1713.field_7790 && mouse == 1) //Custom crafting
		{
			Session.INSTANCE.sendInventoryCraftAction(((SlotAccessor)slot).getInvSlot());

		}
		else
		{
			class_310.method_1551().field_1761.method_2906(this.field_2797.field_7763, slotID, mouse, actionType, class_310.method_1551().field_1724);
		}
	}
}
