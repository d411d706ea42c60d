/*
 * Intercepts addModel for ids in the mmocommon namespace whose path ends in _cert or _pot. Each
 * such id gets the unbaked model of a shared template: mmocommon:cert or mmocommon:potion,
 * inventory variant. That model is put into both shadowed maps under the requested id, and the
 * original call is cancelled. All other ids go through addModel unchanged.
 */
package party.lemons.mmo.client.mixin;

import java.util.Map;

import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_1100;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1088.class)
public class ModelLoaderMixin {

    @Inject(at = @At("HEAD"), method = "addModel", cancellable = true)
    private void addModel(class_1091 modelId, CallbackInfo cbi) {
        if(modelId.method_12836().equals("mmocommon")) {
            if (modelId.method_12832().endsWith("_cert"))
            {
                registerSpecial(modelId, CERT_MODEL_LOC);
                // Cancelling skips the original addModel body for this id, leaving only the
                // entries registerSpecial just stored.
                cbi.cancel();
            }
            else if(modelId.method_12832().endsWith("_pot"))
            {
                registerSpecial(modelId, POT_MODEL_LOC);
                cbi.cancel();
            }
        }
    }

    private void registerSpecial(class_1091 modelId, class_1091 identifier){
        // method_4726 is called with the template id, not modelId. The same unbaked instance goes
        // into both maps, so every matching id shares it.
        class_1100 unbakedModel = ((class_1088)(Object)this).method_4726(identifier);
        field_5376.put(modelId, unbakedModel);
        field_5394.put(modelId, unbakedModel);
    }

    @Shadow @Final private Map<class_2960, class_1100> field_5376;
    @Shadow @Final private Map<class_2960, class_1100> field_5394;

    private static final class_1091 CERT_MODEL_LOC = new class_1091(new class_2960("mmocommon", "cert"), "inventory");
    private static final class_1091 POT_MODEL_LOC = new class_1091(new class_2960("mmocommon", "potion"), "inventory");
}
