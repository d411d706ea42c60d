package party.lemons.mmo.common.entity;

import net.minecraft.class_1299;

import party.lemons.mmo.common.npc.ChickenNPCEntity;
import party.lemons.mmo.common.npc.NPCEntity;

// The MMO's entity types
public class EntityRef
{
	public static final class_1299<NPCEntity> NPC = new class_1299<>(NPCEntity::new, 0.6F, 1.95F);
	public static final class_1299<ChickenNPCEntity> NPC_CHICKEN = new class_1299<>(ChickenNPCEntity::new, 0.4F, 0.7F);
	// dropped items, drawn as the game draws its own
	public static final class_1299<MMOItemEntity> MMO_ITEM = new class_1299<>(MMOItemEntity::new, 0.25F, 0.25F);
}
