package party.lemons.mmo.common.npc;

// The body an NPC is drawn with
public enum NPCModel
{
	HUMAN,
	HUMAN_SLIM,
	PIG,
	ZOMBIE,
	GNOME,
	CHICKEN,
	COW
}
