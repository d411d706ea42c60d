/*
 * Counts one player's cast of one spell from 0 and sends the progress to the side bridge on each
 * client tick.
 */
package party.lemons.mmo.common.util;

import net.minecraft.class_1657;

import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.spell.Spell;

/**
 * Counts a spell's cast from 0 to 1 over its cast time.
 */
public class SpellCounter
{
	private final class_1657 player;
	private final Spell spell;
	private float progress = 0;

	public SpellCounter(class_1657 player, Spell spell)
	{
		this.player = player;
		this.spell = spell;
	}

	public void clientTick(float delta)
	{
		// Adds delta / cast time and clamps at 1. With a cast time of 10 and a delta of 2.5, four
		// ticks reach 1.
		progress = Math.min(1F, progress + delta / spell.getCastTime());
		MMOCommon.BRIDGE.setCastProgress(player, progress);
	}
}
