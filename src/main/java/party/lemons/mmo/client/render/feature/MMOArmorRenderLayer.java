/*
 * Draws MMOArmour pieces on a biped by borrowing one of two separate armour models for each slot.
 * method_4199 walks four equipment slots in a fixed order. For each slot, the stack must be
 * MMOArmour, must have isItemRender false, and its getSlot must match that slot. The chosen model
 * then copies state from the context model, is animated, has only that slot's parts switched on,
 * and is drawn with a texture path built from getArmourName. Texture identifiers are cached in a
 * static map that every instance of the layer shares.
 */
package party.lemons.mmo.client.render.feature;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_918;

import party.lemons.mmo.common.item.armor.MMOArmour;

public class MMOArmorRenderLayer<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {

    /**
     * modelLeggings serves only field_6172 and modelBody serves the other three slots; the
     * constructor clears field_3448 on both.
     */
    protected final A modelLeggings;
    protected final A modelBody;

    /**
     * Keyed by the full texture path string, with one entry per distinct armour name and leg or
     * non-leg variant; entries are never removed.
     */
    private static final Map<String, class_2960> ARMOR_TEXTURE_CACHE = Maps.newHashMap();

    public MMOArmorRenderLayer(class_3883<T, M> ctx, A leggingsModel, A bodyModel) {
        super(ctx);
        this.modelLeggings = leggingsModel;
        this.modelBody = bodyModel;
        modelBody.field_3448 = false;
        modelLeggings.field_3448 = false;
    }

    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, T livingEntity, float f, float g, float h, float j, float k, float l) {
        this.renderArmor(matrixStack, vertexConsumerProvider, livingEntity, f, g, h, j, k, l, class_1304.field_6174, i);
        this.renderArmor(matrixStack, vertexConsumerProvider, livingEntity, f, g, h, j, k, l, class_1304.field_6172, i);
        this.renderArmor(matrixStack, vertexConsumerProvider, livingEntity, f, g, h, j, k, l, class_1304.field_6166, i);
        this.renderArmor(matrixStack, vertexConsumerProvider, livingEntity, f, g, h, j, k, l, class_1304.field_6169, i);
    }

    private void renderArmor(class_4587 matrixStack, class_4597 vertexConsumerProvider, T livingEntity, float f, float g, float h, float j, float k, float l, class_1304 equipmentSlot, int i) {
        class_1799 armorStack = livingEntity.method_6118(equipmentSlot);
        // Stacks whose item is not MMOArmour, or whose MMOArmour returns true from isItemRender,
        // draw nothing here.
        if (!(armorStack.method_7909() instanceof MMOArmour)) return;
        if(((MMOArmour)armorStack.method_7909()).isItemRender()) return;

        MMOArmour armourItem = (MMOArmour) armorStack.method_7909();
        // A piece worn in a slot other than its own getSlot is not drawn.
        if (armourItem.getSlot() == equipmentSlot) {
            A bipedEntityModel = this.getArmor(equipmentSlot);
            ((class_572)this.method_17165()).method_2818(bipedEntityModel);
            bipedEntityModel.method_17086(livingEntity, f, g, h);
            setModelParts(bipedEntityModel, equipmentSlot);
            bipedEntityModel.method_17087(livingEntity, f, g, j, k, l);
            boolean isLegs = this.isLegs(equipmentSlot);
            boolean hasGlint = armorStack.method_7958();
            // The tint is fixed at 1.0 for all three colour channels, so the texture is drawn
            // uncoloured.
            this.renderArmorParts(matrixStack, vertexConsumerProvider, i, armourItem, hasGlint, bipedEntityModel, isLegs, 1.0F, 1.0F, 1.0F);
        }
    }

    private void renderArmorParts(class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, MMOArmour armorItem, boolean bl, A bipedEntityModel, boolean bl2, float f, float g, float h) {
        // The glint flag from method_7958 is passed as the last argument to method_23181, and bl2
        // picks the texture variant.
        class_4588 vertexConsumer = class_918.method_23181(vertexConsumerProvider, class_1921.method_23578(getArmorTexture(armorItem, bl2)), false, bl);
        bipedEntityModel.method_2828(matrixStack, vertexConsumer, i, class_4608.field_21444, f, g, h, 1.0F);
    }

    /**
     * Builds "mmocommon:textures/armor/<name>_<n>.png" with n = 2 for leggings and 1 otherwise;
     * for example, name "iron" outside the legs slot gives "mmocommon:textures/armor/iron_1.png".
     * A repeated path returns the class_2960 already stored.
     */
    public static class_2960 getArmorTexture(MMOArmour item, boolean leggings) {

        String string = "mmocommon:textures/armor/" + item.getArmourName() + "_" + (leggings ? 2 : 1) + ".png";
        return ARMOR_TEXTURE_CACHE.computeIfAbsent(string, class_2960::new);
    }

    private boolean isLegs(class_1304 equipmentSlot) {
        return equipmentSlot == class_1304.field_6172;
    }

    public A getArmor(class_1304 equipmentSlot) {
        return this.isLegs(equipmentSlot) ? this.modelLeggings : this.modelBody;
    }

    /**
     * After method_2805(false), field_3665 is set true on field_3398 and field_3394 for
     * field_6169; field_3391, field_3401 and field_3390 for field_6174; field_3391, field_3392 and
     * field_3397 for field_6172; and field_3392 and field_3397 for field_6166. Any other slot is
     * left with only the method_2805(false) effect.
     */
    public static void setModelParts(class_572 bipedEntityModel, class_1304 slot) {
        bipedEntityModel.method_2805(false);
        switch (slot) {
            case field_6169:
                bipedEntityModel.field_3398.field_3665 = true;
                bipedEntityModel.field_3394.field_3665 = true;
                break;
            case field_6174:
                bipedEntityModel.field_3391.field_3665 = true;
                bipedEntityModel.field_3401.field_3665 = true;
                bipedEntityModel.field_3390.field_3665 = true;
                break;
            case field_6172:
                bipedEntityModel.field_3391.field_3665 = true;
                bipedEntityModel.field_3392.field_3665 = true;
                bipedEntityModel.field_3397.field_3665 = true;
                break;
            case field_6166:
                bipedEntityModel.field_3392.field_3665 = true;
                bipedEntityModel.field_3397.field_3665 = true;
                break;
        }
    }

}
