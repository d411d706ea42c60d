/*
 * Overwrites two class_636 methods. method_2904 returns a base of 5 or 4.5 plus ItemStatUtil's
 * reach bonus for the current player, and method_2926 always returns true.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import party.lemons.mmo.common.util.ItemStatUtil;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin
{
	@Shadow
	public class_1934 field_3719;

	@Overwrite
	public float method_2904()
	{
		// The base is 5 when field_3719.method_8386() is true and 4.5 otherwise. A bonus of 1
		// gives 6 or 5.5, and a negative bonus lowers the result below the base.
		float base = this.field_3719.method_8386() ? 5F : 4.5F;
		float bonus = ItemStatUtil.getReachBonus(class_310.method_1551().field_1724);

		return base + bonus;
	}

	@Overwrite
	public boolean method_2926()
	{
		return true;
	}
}
