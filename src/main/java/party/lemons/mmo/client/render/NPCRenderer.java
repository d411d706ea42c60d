/*
 * Single entity renderer for all NPCs that hands each draw to a per-model renderer.
 * NPCRendererInit fills the static renderers map through addNPCRenderer. method_3936 looks up the
 * model of the NPC's type there and forwards every argument to the renderer the stored supplier
 * returns.
 */
package party.lemons.mmo.client.render;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_898;

import party.lemons.mmo.common.npc.NPCEntity;
import party.lemons.mmo.common.npc.NPCModel;
import party.lemons.mmo.common.npc.NPCType;

public class NPCRenderer extends class_897<NPCEntity> implements class_3883<NPCEntity, class_583<NPCEntity>>
{
    /**
     * Keyed by NPCModel and shared by every NPCRenderer instance; adding the same model again
     * replaces the earlier supplier.
     */
    private static Map<NPCModel, Supplier<class_897<NPCEntity>>> renderers = new HashMap<>();

    /**
     * ctx is accepted but not used.
     */
    public NPCRenderer(class_898 renderManager, EntityRendererRegistry.Context ctx)
    {
        super(renderManager);
    }

    @Override
    public void method_3936(NPCEntity npc, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light)
    {
        NPCType type = npc.getNPCType();
        // An NPC without a type draws nothing.
        if(type == null) return;

        // The supplier is called on every draw, so whether a renderer is reused depends on the
        // supplier that was registered.
        class_897<NPCEntity> renderer = renderers.get(type.model).get();
        if(renderer != null)
            renderer.method_3936(npc, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_583 method_4038()
    {
        return null;
    }

    @Override
    public class_2960 method_3931(NPCEntity npc)
    {
        return npc.getNPCType().texture;
    }

    public static void addNPCRenderer(NPCModel model, Supplier<class_897<NPCEntity>> renderer)
    {
        renderers.put(model, renderer);
    }
}
