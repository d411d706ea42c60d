/*
 * Adds two extras to GUI item drawing. After renderGuiItem draws a CertificateItem, its baseItem
 * is drawn again at 0.4 scale, offset inside the slot. Before renderGuiItemOverlay runs for a
 * non-empty StackableItem, DrawUtil.drawStackedAmount draws the stack amount. The first hook
 * changes the render system transform and field_4730 only around the inner draw and restores both
 * afterwards.
 */
package party.lemons.mmo.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.item.CertificateItem;
import party.lemons.mmo.common.item.StackableItem;

@Mixin(class_918.class)
public class ItemRendererMixin{
    /**
     * Text renderer for the mmoclient:small_font identifier, fetched once when the mixin instance
     * is created.
     */
    class_327 textRenderer = class_310.method_1551().method_1568().method_2019(new class_2960("mmoclient", "small_font"));

    @Inject(at = @At("TAIL"), method = "renderGuiItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;II)V")
    public void onGuiItemRender(@Nullable class_1309 entity, class_1799 itemStack, int x, int y, CallbackInfo cbi)
    {
        if(itemStack.method_7909() instanceof CertificateItem){
            class_1792 baseItem = ((CertificateItem)itemStack.method_7909()).baseItem;
            class_1087 model = class_310.method_1551().method_1480().method_4012().method_3304(baseItem);

            if(model != null)
            {
                // The inner draw passes x and y times 2.5, the inverse of 0.4, so the slot
                // position survives the scale. The translate is in scaled units: x=20 becomes 50,
                // and (50+14)*0.4 = 25.6, which is 5.6 pixels right of the slot.
                RenderSystem.scalef(0.4F, 0.4F, 0.4F);
                RenderSystem.translatef(14F, 12F, 0F);

                // Raises field_4730 so the small copy is drawn in front of the main item: by 400
                // if it was already nonzero, otherwise by 300. The saved value is written back
                // right after the draw, so later items are unaffected.
                float oldOffset = class_310.method_1551().method_1480().field_4730;

                if(oldOffset != 0)
                    class_310.method_1551().method_1480().field_4730 += 400F;
                else
                    class_310.method_1551().method_1480().field_4730 += 300F;

                class_310.method_1551().method_1480().method_4023(new class_1799(baseItem), (int) (x * 2.5F), (int) (y * 2.5F));
                class_310.method_1551().method_1480().field_4730 = oldOffset;

                // Undoes the transform in reverse order: translate back first, then scale by 2.5
                // (1/0.4).
                RenderSystem.translatef(-14F, -12F, 0F);
                RenderSystem.scalef(2.5F, 2.5F, 2.5F);
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "renderGuiItemOverlay(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/item/ItemStack;IILjava/lang/String;)V")
    public void onItemRender(class_327 normalTextRenderer, class_1799 itemStack, int x, int y, String displayString, CallbackInfo cbi)
    {
        // Runs at HEAD, before the original overlay for the same stack is drawn.
        if(!itemStack.method_7960() && itemStack.method_7909() instanceof StackableItem){
            DrawUtil.drawStackedAmount(itemStack, x, y, displayString);
        }
    }
}
