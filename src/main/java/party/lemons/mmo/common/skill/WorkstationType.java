package party.lemons.mmo.common.skill;

/** A workstation a craft request is made at; its ordinal goes on the wire. */
public enum WorkstationType
{
	SMELTING_FURNACE
}
