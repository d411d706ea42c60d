/*
 * Whenever InventoryScreen's init finishes, the client replaces that screen with an
 * MMOInventoryScreen built for the client's field_1724.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.gui.MMOInventoryScreen;

@Mixin(class_490.class)
public class InventoryScreenMixin {

    @Inject(at = @At("TAIL"), method = "Lnet/minecraft/client/gui/screen/ingame/InventoryScreen;init()V")
    public void init(CallbackInfo cbi) {
        // Runs at TAIL, after the original init body has completed, and hands the replacement
        // screen to method_1507.
        class_310.method_1551().method_1507(new MMOInventoryScreen(class_310.method_1551().field_1724));
    }

}
