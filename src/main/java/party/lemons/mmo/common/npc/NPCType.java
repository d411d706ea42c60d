package party.lemons.mmo.common.npc;

import net.minecraft.class_2960;

// What an NPC looks like: its model and the texture drawn on it
public enum NPCType
{
	BANKER(NPCModel.HUMAN, "mmocommon:textures/entity/npc/banker.png"),
	GUARD(NPCModel.HUMAN, "mmocommon:textures/entity/npc/guard.png"),
	SHOPKEEPER(NPCModel.HUMAN_SLIM, "mmocommon:textures/entity/npc/shopkeeper.png"),
	GNOME(NPCModel.GNOME, "mmocommon:textures/entity/npc/gnome.png"),
	ZOMBIE(NPCModel.ZOMBIE, "minecraft:textures/entity/zombie/zombie.png"),
	PIG(NPCModel.PIG, "minecraft:textures/entity/pig/pig.png"),
	COW(NPCModel.COW, "minecraft:textures/entity/cow/cow.png"),
	CHICKEN(NPCModel.CHICKEN, "minecraft:textures/entity/chicken.png");

	public final NPCModel model;
	public final class_2960 texture;

	NPCType(NPCModel model, String texture)
	{
		this.model = model;
		this.texture = new class_2960(texture);
	}

	// by its lower-case name ("banker"), null when there is none
	public static NPCType byName(String name)
	{
		for(NPCType type : values())
		{
			if(type.name().equalsIgnoreCase(name))
				return type;
		}
		return null;
	}
}
