/*
 * Draws up to two item stacks held by an NPCEntity as a render feature. Each frame, method_4199
 * uses the entity's method_6068 result to decide which stack goes on which side and offsets the
 * matrixStack. It then hands each stack to renderItem, which anchors the stack to a model arm
 * through method_2803 before passing it to the game's item renderer. Both methods wrap their
 * transforms in matching method_22903 and method_22909 calls, so the offsets applied here stay
 * inside this feature.
 */
package party.lemons.mmo.client.render.feature;

import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3881;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_809;

import party.lemons.mmo.common.npc.NPCEntity;

public class GnomeHeldItemFeature<M extends class_583<NPCEntity> & class_3881> extends class_3887<NPCEntity, M> {

    public GnomeHeldItemFeature(class_3883<NPCEntity, M> featureRendererContext) {
        super(featureRendererContext);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, NPCEntity livingEntity, float f, float g, float h, float j, float k, float l) {
        // When method_6068 equals class_1306.field_6183, the method_6079 and method_6047 stacks
        // swap roles, so itemStack always goes to field_6182 with field_4323 and itemStack2 to
        // field_6183 with field_4320.
        boolean bl = livingEntity.method_6068() == class_1306.field_6183;
        class_1799 itemStack = bl ? livingEntity.method_6079() : livingEntity.method_6047();
        class_1799 itemStack2 = bl ? livingEntity.method_6047() : livingEntity.method_6079();
        // Nothing is pushed when both stacks are empty; renderItem separately skips a single empty
        // stack.
        if (!itemStack.method_7960() || !itemStack2.method_7960()) {
            matrixStack.method_22903();

            // With the model's field_3448 set, the origin rises 0.75 and everything after is
            // halved, so the later 1.25 and 0.65 offsets act as 0.625 and 0.325.
            if (this.method_17165().field_3448) {
                float m = 0.5F;
                matrixStack.method_22904(0.0D, 0.75D, 0D);
                matrixStack.method_22905(m, m, m);
            }
            matrixStack.method_22904(0.0D, 1.25D, 0.4D);
            this.renderItem(livingEntity, itemStack, class_809.class_811.field_4323, class_1306.field_6182, matrixStack, vertexConsumerProvider, i);
            // renderItem restores its own nested state, so this 0.65 shift is measured from the
            // shared origin, not from where the first item ended up.
            matrixStack.method_22904(0.65D, 0D, 0D);
            this.renderItem(livingEntity, itemStack2, class_809.class_811.field_4320, class_1306.field_6183, matrixStack, vertexConsumerProvider, i);
            matrixStack.method_22909();
        }
    }

    /**
     * Anchors the stack to the arm's transform, applies fixed -90 and 180 degree rotations, then
     * offsets x by -1/16 (-0.0625) for field_6182 or +0.0625 otherwise, with fixed 0.125 and
     * -0.625 in y and z; bl is also passed on to method_3233.
     */
    private void renderItem(class_1309 livingEntity, class_1799 itemStack, class_809.class_811 type, class_1306 arm, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i) {
        if (!itemStack.method_7960()) {
            matrixStack.method_22903();
            this.method_17165().method_2803(arm, matrixStack);
            matrixStack.method_22907(class_1160.field_20703.method_23214(-90.0F));
            matrixStack.method_22907(class_1160.field_20705.method_23214(180.0F));
            boolean bl = arm == class_1306.field_6182;
            matrixStack.method_22904((bl ? -1 : 1) / 16.0F, 0.125D, -0.625D);
            class_310.method_1551().method_1489().method_3233(livingEntity, itemStack, type, bl, matrixStack, vertexConsumerProvider, i);
            matrixStack.method_22909();
        }
    }
}
