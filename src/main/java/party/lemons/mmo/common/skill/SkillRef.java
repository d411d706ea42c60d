/*
 * Registers eight skills in SKILL_REGISTRY, from melee to farming. Each is a Skill that holds only
 * its display name, under the lowercase key.
 */
package party.lemons.mmo.common.skill;

import party.lemons.mmo.common.util.OrderedRegistry;

public class SkillRef
{
	/**
	 * Must stay above the skills, since static fields start top to bottom and a later registry
	 * would still be null here.
	 */
	public static final OrderedRegistry<Skill> SKILL_REGISTRY = new OrderedRegistry<>();

	public static final Skill MELEE = SKILL_REGISTRY.register("melee", new Skill("Melee"));
	public static final Skill RANGED = SKILL_REGISTRY.register("ranged", new Skill("Ranged"));
	public static final Skill MAGIC = SKILL_REGISTRY.register("magic", new Skill("Magic"));
	public static final Skill FORESTRY = SKILL_REGISTRY.register("forestry", new Skill("Forestry"));
	public static final Skill CRAFTING = SKILL_REGISTRY.register("crafting", new Skill("Crafting"));
	public static final Skill SMITHING = SKILL_REGISTRY.register("smithing", new Skill("Smithing"));
	public static final Skill ALCHEMY = SKILL_REGISTRY.register("alchemy", new Skill("Alchemy"));
	public static final Skill FARMING = SKILL_REGISTRY.register("farming", new Skill("Farming"));
}
