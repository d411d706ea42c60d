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
        ChickenNPCEntity entity = (ChickenNPCEntity)(Object) npc;
        float ee = class_3532.method_16439(tickDelta, entity.a1Prev, entity.a1); // prevWingRotation and wingRotation
        float ff = class_3532.method_16439(tickDelta, entity.a2Prev, entity.a2); // prevDestPos and destPos
        return (class_3532.method_15374(ee) + 1.0F) * ff;
    }
}
