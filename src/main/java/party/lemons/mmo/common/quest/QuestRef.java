/*
 * Registers three quests in QUEST_REGISTRY. Each is a Quest built from a title and a start text,
 * then chained stage calls that pair a stage number with its journal text, rising to
 * Quest.COMPLETE. The order of registration sets each quest's raw id and its place in the ordered
 * list.
 */
package party.lemons.mmo.common.quest;

import party.lemons.mmo.common.util.OrderedRegistry;

public class QuestRef
{
	/**
	 * Declared above the quests because static fields start in textual order; below them, register
	 * would be called on a null registry.
	 */
	public static final OrderedRegistry<Quest> QUEST_REGISTRY = new OrderedRegistry<>();

	/**
	 * Registered first, so getOrdered(0) returns it. Inserting a quest above it shifts every later
	 * quest's position and raw id.
	 */
	public static final Quest LOST_AXE = QUEST_REGISTRY.register("lost_axe", new Quest("The Lost Axe",
			"I can start this quest by speaking to the Woodcutter at the edge of the forest.")
		.stage(1, "The Woodcutter has lost his axe somewhere among the trees to the north.")
		.stage(40, "I found the axe stuck in an old oak. I should take it back to the Woodcutter.")
		.stage(Quest.COMPLETE, "QUEST COMPLETE! The Woodcutter taught me to fell trees."));

	public static final Quest SMITHS_APPRENTICE = QUEST_REGISTRY.register("smiths_apprentice", new Quest("Smith's Apprentice",
			"I can start this quest by speaking to the Smith in the town square.")
		.stage(1, "The Smith needs five iron ingots smelted at the furnace before he will teach me.")
		.stage(50, "I have smelted the ingots. I should bring them to the Smith.")
		.stage(Quest.COMPLETE, "QUEST COMPLETE! The Smith said: \"Welcome to the forge, {player}!\""));

	public static final Quest HUNGRY_GNOME = QUEST_REGISTRY.register("hungry_gnome", new Quest("The Hungry Gnome",
			"I can start this quest by speaking to the gnome by the farm gate.")
		.stage(1, "The gnome is hungry. He asked me for a fresh loaf of bread.")
		.stage(30, "The farmer will give me wheat if I help with the harvest.")
		.stage(70, "I baked the bread. I should take it to the gnome.")
		.stage(Quest.COMPLETE, "QUEST COMPLETE! The gnome shared his secret recipe with me."));
}
