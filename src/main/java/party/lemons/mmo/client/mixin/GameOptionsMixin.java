/*
 * After class_315 finishes load(), sets the two shadowed bindings field_1879 and field_1844 to
 * class_3675.field_16237 through method_1422. Because the injection point is TAIL, this value
 * replaces whatever load read for them, every time options are loaded.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_315.class)
public class GameOptionsMixin
{
	@Shadow
	@Final
	public class_304 field_1879;


	@Shadow
	@Final
	public class_304 field_1844;

	@Inject(at = @At("TAIL"), method = "load()V")
	public void load(CallbackInfo cbi)
	{
		field_1879.method_1422(class_3675.field_16237);
		field_1844.method_1422(class_3675.field_16237);
	}
}
