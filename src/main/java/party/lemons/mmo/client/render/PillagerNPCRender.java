/*
 * Biped-model NPC renderer with the same behaviour as HumanNPCRender. It reads the texture from
 * the NPC type via method_3982 and draws the label through DrawUtil with 0.15F as its second
 * offset. method_4071 returns true for every entity.
 */
package party.lemons.mmo.client.render;

import javax.annotation.Nullable;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.npc.NPCEntity;

public class PillagerNPCRender extends class_909<NPCEntity, class_572<NPCEntity>>
{
    public PillagerNPCRender(class_898 renderManager, class_572<NPCEntity> model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected boolean method_4071(NPCEntity entity) {
        // True for every NPC, with no check on the entity.
        return true;
    }

    @Override
    protected void method_3926(NPCEntity entity, String text, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light)
    {
        // The 0.15F second offset matches HumanNPCRender; the text and light passed in are not
        // used.
        DrawUtil.renderNPCLabel(entity, 0, 0.15F, 0, matrixStack, vertexConsumerProvider);
    }

    @Override
    @Nullable
    public class_2960 method_3982(NPCEntity entity)
    {
        return entity.getNPCType().texture;
    }
}
