package party.lemons.mmo.common.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import party.lemons.mmo.common.quest.Quest;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.util.SpellCounter;

/**
 * A player's MMO data: skill XP, magic, bank and quest progress.
 */
public class PlayerData
{
	public static final int SPELL_SLOTS = 8;

	private final Map<Skill, Integer> skillXP = new HashMap<>();
	private final Map<Quest, Integer> questProgress = new HashMap<>();
	private final Spell[] spellList = new Spell[SPELL_SLOTS];
	private Spell selectedSpell = null;
	private float castProgress = 0;
	private PlayerBank bank = null;

	/** The cast under way, if any. */
	public SpellCounter spellCounter = null;

	public PlayerData(UUID uuid)
	{
	}

	public int getSkillXP(Skill skill)
	{
		return skillXP.getOrDefault(skill, 0);
	}

	public void setSkillXP(Skill skill, int xp)
	{
		skillXP.put(skill, xp);
	}

	/** The skill's level from its XP. No boosts are kept here, so allowBoosts gives the same level. */
	public int getLevel(Skill skill, boolean allowBoosts)
	{
		return skill.getLevelForXp(getSkillXP(skill));
	}

	public boolean hasLevel(Skill skill, int level)
	{
		return getLevel(skill, true) >= level;
	}

	/** The sum of every skill's level. */
	public int getPowerLevel()
	{
		int total = 0;
		for(Skill skill : SkillRef.SKILL_REGISTRY)
			total += getLevel(skill, false);

		return total;
	}

	public float getCastProgress()
	{
		return castProgress;
	}

	public void setCastProgress(float castProgress)
	{
		this.castProgress = castProgress;
	}

	/** The bank, null until the server has sent it. */
	public PlayerBank getBank()
	{
		return bank;
	}

	public void setBank(PlayerBank bank)
	{
		this.bank = bank;
	}

	/** The spell slots; an empty slot is null. */
	public Spell[] getSpellList()
	{
		return spellList;
	}

	public void setSpellInSlot(int slot, Spell spell)
	{
		spellList[slot] = spell;
	}

	public Spell getCurrentSpell()
	{
		return selectedSpell;
	}

	public void setSelectedSpell(Spell spell)
	{
		this.selectedSpell = spell;
	}

	/** Progress from 0 (not started, or not known) to 100 (complete). */
	public int getQuestProgress(Quest quest)
	{
		return questProgress.getOrDefault(quest, 0);
	}

	public void setQuestProgress(Quest quest, int progress)
	{
		if(quest != null)
			questProgress.put(quest, progress);
	}
}
