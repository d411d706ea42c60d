/*
 * Builds a gnome model as a single tree rooted at body, with head, both arms and both legs
 * attached as children, so posing or drawing body carries every part. method_22948 returns only
 * body and method_22946 returns nothing, so the inherited method_2828 reaches the whole tree
 * through body alone. Each frame, method_2819 overwrites the head angles and the limbs' field_3654
 * from the movement inputs. method_2803 lets a held-item feature move a matrix onto either arm.
 */
package party.lemons.mmo.client.render.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4592;
import net.minecraft.class_630;

import party.lemons.mmo.common.npc.NPCEntity;

public class GnomeModel extends class_4592<NPCEntity> implements class_3881, class_3882 {

    public final class_630 body;
    public final class_630 head;
    public final class_630 armRight;
    public final class_630 armLeft;
    public final class_630 legLeft;
    public final class_630 legRight;

    public GnomeModel() {
        // The texture offsets used below, at most 26 across and 22 down, fall inside these 64 by
        // 32 values.
        this.field_17138 = 64;
        this.field_17139 = 32;
        body = new class_630(this);
        body.method_2851(0.0F, 19.0F, 1.0F);
        // The angles are in radians, so 0.3491 tilts body about 20 degrees and head's -0.1745 is
        // about -10 degrees.
        this.setRotationAngle(body, 0.3491F, 0.0F, 0.0F);
        body.method_2845(new class_630(this, 0, 0).method_2844(-4.0F, -5.6436F, -2.6498F, 7.0F, 9.0F, 6.0F));

        head = new class_630(this);
        head.method_2851(0.0F, -5.6436F, -1.6498F);
        this.setRotationAngle(head, -0.1745F, 0.0F, 0.0F);
        head.method_2845(new class_630(this, 26, 4).method_2844(-3.0F, -2.0F, -3.0F, 5.0F, 5.0F, 6.0F));
        head.method_2845(new class_630(this, 26, 7).method_2844(-1.0F, 0.0F, -4.0F, 1.0F, 2.0F, 1.0F));
        head.method_2845(new class_630(this, 21, 2).method_2844(-1.0F, -3.0F, -3.0F, 1.0F, 1.0F, 3.0F));
        body.method_2845(head);

        armRight = new class_630(this);
        armRight.method_2851(-5.5F, -2.6436F, 0.3502F);
        this.setRotationAngle(armRight, -0.6981F, 0.0F, 0.0F);
        armRight.method_2845(new class_630(this, 0, 22).method_2844(-0.5F, -1.8533F, -1.5031F, 2.0F, 7.0F, 3.0F));
        body.method_2845(armRight);

        armLeft = new class_630(this);
        // armLeft shares armRight's pivot and reaches its side through the cuboid x of 8.5 instead
        // of -0.5. It gets no initial rotation, while armRight starts at -0.6981, and method_2819
        // later overwrites both.
        armLeft.method_2851(-5.5F, -2.6436F, 0.3502F);
        armLeft.method_2845(new class_630(this, 0, 22).method_2844(8.5F, -1.8533F, -1.5031F, 2.0F, 7.0F, 3.0F));
        body.method_2845(armLeft);

        legLeft = new class_630(this);
        legLeft.method_2851(-2.5F, 3.3564F, 0.0F);
        this.setRotationAngle(legLeft, -0.3491F, 0.0F, 0.0F);
        legLeft.method_2845(new class_630(this, 0, 15).method_2844(-1.45F, -2.0342F, -2.1269F, 3.0F, 4.0F, 3.0F));
        body.method_2845(legLeft);

        legRight = new class_630(this);
        // The legs also share one pivot and are separated only by their cuboid x values, -1.45 and
        // 2.45.
        legRight.method_2851(-2.5F, 3.3564F, 0.0F);
        this.setRotationAngle(legRight, -0.3491F, 0.0F, 0.0F);
        legRight.method_2845(new class_630(this, 0, 15).method_2844(2.45F, -2.0342F, -2.1269F, 3.0F, 4.0F, 3.0F));
        body.method_2845(legRight);
    }

    @Override
    public void method_2828(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        super.method_2828(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    public void setRotationAngle(class_630 part, float rotX, float rotY, float rotZ) {
        part.field_3654 = rotX;
        part.field_3675 = rotY;
        part.field_3674 = rotZ;
    }

    @Override
    protected Iterable<class_630> method_22946() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return ImmutableList.of(this.body);
    }

    @Override
    public void method_2819(NPCEntity entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch) {
        // 0.017453292519943295 is pi/180, turning degrees into radians; for example, a headPitch
        // of 90 gives about 1.5708.
        this.head.field_3654 = (float) (headPitch * 0.017453292519943295D);
        this.head.field_3675 = (float)(headYaw * 0.017453292519943295D);

        // The legs use twice limbAngle, and legLeft adds pi so the two alternate. The swing size
        // scales with limbDistance, so zero distance gives zero angle.
        this.legRight.field_3654 = class_3532.method_15362(limbAngle * 2.0F) * 2.0F * limbDistance;
        this.legLeft.field_3654 = class_3532.method_15362((float) (limbAngle * 2.0F + Math.PI)) * 2.0F * limbDistance;
        // The arms use limbAngle without doubling, and armRight adds pi so it runs opposite
        // armLeft. These assignments replace the armRight start angle set in the constructor.
        this.armLeft.field_3654 = -20.0F + class_3532.method_15362(limbAngle) * limbDistance;
        this.armRight.field_3654 = -20.0F + class_3532.method_15362((float) (limbAngle + Math.PI)) * limbDistance;
    }

    @Override
    public void method_22696(class_630 modelPart) {

    }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrixStack) {
        // field_6182 selects armLeft; any other arm value, including null, selects armRight.
        if(arm == class_1306.field_6182) armLeft.method_22703(matrixStack);
        else armRight.method_22703(matrixStack);
    }

    @Override
    public class_630 method_2838() {
        // Returns head, the part whose angles method_2819 sets from headYaw and headPitch.
        return this.head;
    }
}
