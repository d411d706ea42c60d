/*
 * Chicken-model NPC renderer that keeps BasicNPCRender's label and texture and only overrides
 * method_4045, deriving its value from ChickenNPCEntity wing fields.
 */
package party.lemons.mmo.client.render;

import net.minecraft.class_3532;
import net.minecraft.class_583;
import net.minecraft.class_898;

import party.lemons.mmo.common.npc.ChickenNPCEntity;
import party.lemons.mmo.common.npc.NPCEntity;

public class ChickenNPCRender extends BasicNPCRender
{
    public ChickenNPCRender(class_898 renderManager, class_583<NPCEntity> model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected float method_4045(NPCEntity npc, float tickDelta) {
        // Precondition: the NPC must be a ChickenNPCEntity, or this cast throws
        // ClassCastException.
        ChickenNPCEntity entity = (ChickenNPCEntity) npc;
        float wingRotation = class_3532.method_16439(tickDelta, entity.prevWingRotation, entity.wingRotation);
        float wingSpread = class_3532.method_16439(tickDelta, entity.prevWingSpread, entity.wingSpread);
        // With wingSpread 0 the result is 0 whatever the rotation; if method_15374 yields 1, the
        // result is 2 × spread.
        return (class_3532.method_15374(wingRotation) + 1.0F) * wingSpread;
    }
}
