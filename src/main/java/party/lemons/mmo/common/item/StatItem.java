package party.lemons.mmo.common.item;

import net.minecraft.class_1792;

import party.lemons.mmo.common.skill.Skill;

// An item with requirements and bonuses: the side bridge checks the requirement, ItemStatUtil adds up the bonuses
public class StatItem extends class_1792
{
	private final Stats stats;

	public StatItem(class_1792.class_1793 settings, Stats stats)
	{
		super(settings);
		this.stats = stats;
	}

	public Stats getStats()
	{
		return stats;
	}

	public static class Stats
	{
		public final Skill requiredSkill; // null when anyone may use the item
		public final int requiredLevel;
		public final float reachBonus; // blocks added to the user's reach

		public Stats(Skill requiredSkill, int requiredLevel, float reachBonus)
		{
			this.requiredSkill = requiredSkill;
			this.requiredLevel = requiredLevel;
			this.reachBonus = reachBonus;
		}
	}
}
