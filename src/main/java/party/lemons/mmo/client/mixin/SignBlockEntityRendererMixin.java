/*
 * Lets a sign show an item in place of its text. When the first line of field_12050 starts with @,
 * the lines are joined and every @ is removed. If the result is a valid identifier naming an item
 * in class_2378.field_11142, that item is drawn on the sign. Both hooks sit inside the same render
 * call. The item is drawn after getModelTexture returns, and the text stage is cancelled after the
 * method_24031 call.
 */
package party.lemons.mmo.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1160;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2625;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_809;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_837.class)
public class SignBlockEntityRendererMixin {

    @Inject(cancellable = true, at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/client/texture/NativeImage;method_24031(IIII)I"), method = "render")
    public void onSignRenderText(class_2625 signBlockEntity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay, CallbackInfo cbi) {
        // Same @ test as onSignRender, so the text is hidden exactly for @ signs. A sign whose
        // joined text names no item shows neither text nor item.
        if(signBlockEntity.field_12050[0].method_10863().startsWith("@"))
        {
            cbi.cancel();
            matrixStack.method_22909();
        }
    }

    @Inject(at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/client/render/block/entity/SignBlockEntityRenderer;getModelTexture(Lnet/minecraft/block/Block;)Lnet/minecraft/client/util/SpriteIdentifier;"), method = "render")
    public void onSignRender(class_2625 signBlockEntity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay, CallbackInfo cbi) {
        if(signBlockEntity.field_12050[0].method_10863().startsWith("@"))
        {
            String text = "";
            for(int i = 0; i < signBlockEntity.field_12050.length; i++){
                text = text + signBlockEntity.field_12050[i].method_10863();
            }

            text = text.replaceAll("@", "");

            // method_20207 screens the text before new class_2960 is built, so rejected text never
            // reaches the registry lookup.
            if (class_2960.method_20207(text)) {
                class_1792 item = class_2378.field_11142.method_10223(new class_2960(text));

                if(item != null)
                {
                    RenderSystem.pushMatrix();

                    // Scale, translate and rotate the matrix stack for the item, then undo each
                    // step in reverse order after the draw. 1.53846 is about 1/0.65 and 20 is
                    // 1/0.05.
                    matrixStack.method_22905(0.65F, 0.65F, 0.05F);
                    matrixStack.method_22904(0F, -0.8F, -1.4F);
                    matrixStack.method_22907(class_1160.field_20703.method_23214(180F));
                    class_310.method_1551().method_1480().method_23178(new class_1799(item), class_809.class_811.field_4317, light, class_4608.field_21444, matrixStack, vertexConsumerProvider);
                    matrixStack.method_22907(class_1160.field_20702.method_23214(180F));
                    matrixStack.method_22904(0F, 0.8F, 1.4F);
                    matrixStack.method_22905(1.53846F, 1.53846F, 20F);

                    RenderSystem.popMatrix();
                }
            }
        }
    }
}
