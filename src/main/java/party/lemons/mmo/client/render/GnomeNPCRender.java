/*
 * Renderer for Gnome-model NPCs. Like BasicNPCRender, it draws the NPC label through DrawUtil at
 * zero offset and reads the texture from the NPC's type. Unlike it, the renderer is typed to
 * GnomeModel and adds a held-item feature layer.
 */
package party.lemons.mmo.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;
import net.minecraft.class_927;

import party.lemons.mmo.client.render.feature.GnomeHeldItemFeature;
import party.lemons.mmo.client.render.model.GnomeModel;
import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.npc.NPCEntity;

public class GnomeNPCRender extends class_927<NPCEntity, GnomeModel>
{

    public GnomeNPCRender(class_898 renderManager, GnomeModel model, float shadowSize)
    {
        super(renderManager, model, shadowSize);

        // The feature receives this renderer and is attached once, when the NPCRendererInit
        // supplier builds the renderer.
        method_4046(new GnomeHeldItemFeature<>(this));
    }

    @Override
    protected void method_3926(NPCEntity entity, String text, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light)
    {
        DrawUtil.renderNPCLabel(entity, 0, 0, 0, matrixStack, vertexConsumerProvider);
    }

    @Override
    public class_2960 method_3931(NPCEntity entity)
    {
        return entity.getNPCType().texture;
    }
}
