package party.lemons.mmo.common.util;

import net.minecraft.class_1657;

import party.lemons.mmo.common.item.StatItem;
import party.lemons.mmo.common.skill.Skill;

/**
 * The shared code's view of the player's data, answered by whichever side it runs on.
 */
public interface SideBridge
{
	boolean canUse(class_1657 playerEntity, StatItem item);

	int getLevel(class_1657 playerEntity, Skill skill, boolean allowBoosts);

	void setCastProgress(class_1657 playerEntity, float progress);
}
