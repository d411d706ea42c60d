/*
 * After class_329's render(F) returns, draws GameHUD, passing zeros for its first two arguments
 * and the frame delta unchanged.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.gui.GameHUD;

@Mixin(class_329.class)
public class InGameHUDMixin
{
    /**
     * Injecting at RETURN runs this after the rest of render on each return path, so GameHUD draws
     * after everything that method drew.
     */
    @Inject(at = @At("RETURN"), method = "Lnet/minecraft/client/gui/hud/InGameHud;render(F)V")
    public void onRender(float delta, CallbackInfo cbi)
    {
        GameHUD.INSTANCE.render(0, 0, delta);
    }
}
