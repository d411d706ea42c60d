/*
 * Biped model for NPCEntity that lets the inherited method_17087 pose it first, then rewrites both
 * arms' angles to hold them raised forward. The raise is steeper while method_6510 returns true.
 * On top of that come a swing derived from field_3447 and a slow sway driven by h.
 */
package party.lemons.mmo.client.render.model;

import net.minecraft.class_3532;
import net.minecraft.class_572;

import party.lemons.mmo.common.npc.NPCEntity;

public class NPCZombieModel extends class_572<NPCEntity> {

    public NPCZombieModel() {
        super(0.5f, 0.0f, 64, 64);
    }

    @Override
    public void method_17087(NPCEntity npc, float f, float g, float h, float i, float j) {
        super.method_17087(npc, f, g, h, i, j);
        boolean isAttacking = this.isAttacking(npc);
        float swingYaw = class_3532.method_15374((float) (this.field_3447 * Math.PI));
        float swingPitch = class_3532.method_15374((float) ((1.0f - (1.0f - this.field_3447) * (1.0f - this.field_3447)) * Math.PI));
        // The z angles are reset here because the sway terms below use += and -=, which would
        // otherwise stack on whatever the superclass left.
        this.field_3401.field_3674 = 0.0f;
        this.field_3390.field_3674 = 0.0f;
        this.field_3401.field_3675 = -(0.1f - swingYaw * 0.6f);
        this.field_3390.field_3675 = 0.1f - swingYaw * 0.6f;
        // m is -pi/1.5, about -2.094, while attacking, and -pi/2.25, about -1.396, otherwise.
        float m = (float) (-Math.PI / (isAttacking ? 1.5f : 2.25f));
        this.field_3401.field_3654 = m;
        this.field_3390.field_3654 = m;
        // Both arms get the same swing offset, so an attack moves them together.
        this.field_3401.field_3654 += swingYaw * 1.2f - swingPitch * 0.4f;
        this.field_3390.field_3654 += swingYaw * 1.2f - swingPitch * 0.4f;
        // The sway is mirrored: whatever is added to field_3401 is subtracted from field_3390, at
        // rates of 0.09 and 0.067 times h.
        this.field_3401.field_3674 += class_3532.method_15362(h * 0.09f) * 0.05f + 0.05f;
        this.field_3390.field_3674 -= class_3532.method_15362(h * 0.09f) * 0.05f + 0.05f;
        this.field_3401.field_3654 += class_3532.method_15374(h * 0.067f) * 0.05f;
        this.field_3390.field_3654 -= class_3532.method_15374(h * 0.067f) * 0.05f;
    }

    public boolean isAttacking(NPCEntity npc) {
        return npc.method_6510();
    }
}
