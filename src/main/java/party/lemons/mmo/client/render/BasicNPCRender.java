/*
 * Generic renderer for NPCs whose model is a class_583<NPCEntity>. It replaces the base label
 * drawing with DrawUtil's NPC label at zero offset and reads the texture from the NPC's type.
 * NPCRendererInit uses it for the zombie and cow models, and ChickenNPCRender builds on it.
 */
package party.lemons.mmo.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_898;
import net.minecraft.class_927;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.npc.NPCEntity;

public class BasicNPCRender extends class_927<NPCEntity, class_583<NPCEntity>>
{
    public BasicNPCRender(class_898 renderManager, class_583<NPCEntity> model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected void method_3926(NPCEntity entity, String text, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light)
    {
        // The text and light passed in are ignored; the label content and placement come from
        // DrawUtil.renderNPCLabel.
        DrawUtil.renderNPCLabel(entity, 0, 0, 0, matrixStack, vertexConsumerProvider);
    }

    @Override
    public class_2960 method_3931(NPCEntity entity)
    {
        return entity.getNPCType().texture;
    }
}
