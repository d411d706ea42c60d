/*
 * At the start of renderWorldBorder, passes each region from WorldBorderManager.getBorders to
 * ClientBorderManager.render with the same camera. The hook does not cancel, so the original
 * border rendering still runs afterwards.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.world.ClientBorderManager;
import party.lemons.mmo.common.world.WorldBorderManager;
import party.lemons.mmo.common.world.WorldRegion2D;

@Mixin(class_761.class)
public class WorldRendererMixin {

    @Inject(at = @At("HEAD"), method = "renderWorldBorder(Lnet/minecraft/client/render/Camera;)V")
    public void onBorderRender(class_4184 camera, CallbackInfo cbi){
        // Called on every renderWorldBorder call; an empty border collection draws nothing extra.
        for(WorldRegion2D area : WorldBorderManager.getBorders()){
            ClientBorderManager.render(camera, area);
        }
    }
}
