package party.lemons.mmo.common.spell;

import net.minecraft.class_1799;

public class Spell
{
	/** The icon's cell on the magic texture's spell icon grid. */
	public final int iconX, iconY;

	private final String name;
	private final int requiredLevel;
	private final float castTime;
	private final class_1799[] requiredItems;

	/**
	 * @param requiredLevel the magic level needed to cast it
	 * @param castTime how long the cast takes, in the frame deltas its counter is advanced by
	 * @param requiredItems what each cast uses up
	 */
	public Spell(String name, int requiredLevel, int iconX, int iconY, float castTime, class_1799... requiredItems)
	{
		this.name = name;
		this.requiredLevel = requiredLevel;
		this.iconX = iconX;
		this.iconY = iconY;
		this.castTime = castTime;
		this.requiredItems = requiredItems;
	}

	public String getName()
	{
		return name;
	}

	public int getRequiredLevel()
	{
		return requiredLevel;
	}

	public class_1799[] getRequiredItems()
	{
		return requiredItems;
	}

	public float getCastTime()
	{
		return castTime;
	}
}
