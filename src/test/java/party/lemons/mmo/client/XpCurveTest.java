/*
 * Checks the XP curve on MELEE. Level 1 starts at 0 XP and level 2 at 83, and each later threshold
 * is larger and maps back to its own level. One XP below a threshold gives the level before. Level
 * 100 costs the same as level 99, and Integer.MAX_VALUE XP gives 99.
 */
package party.lemons.mmo.client;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;

import static org.junit.jupiter.api.Assertions.*;

class XpCurveTest
{
	private final Skill skill = SkillRef.MELEE;

	@Test
	void firstLevelStartsAtNoXp()
	{
		assertEquals(1, skill.getLevelForXp(0));
		assertEquals(0, skill.getXPForLevel(1));
		assertEquals(83, skill.getXPForLevel(2));
	}

	@Test
	void levelForXpInvertsXpForLevel()
	{
		for(int level = 2; level <= Skill.MAX_LEVEL; level++)
		{
			int xp = skill.getXPForLevel(level);
			assertTrue(xp > skill.getXPForLevel(level - 1), "level " + level);
			assertEquals(level, skill.getLevelForXp(xp));
			assertEquals(level - 1, skill.getLevelForXp(xp - 1), "one XP short of level " + level);
		}
	}

	@Test
	void topLevel()
	{
		assertEquals(13034431, skill.getXPForLevel(99));
		assertEquals(99, skill.getLevelForXp(Integer.MAX_VALUE));
		assertEquals(skill.getXPForLevel(99), skill.getXPForLevel(100));
		assertEquals(0, skill.getXPForLevel(0));
	}
}
