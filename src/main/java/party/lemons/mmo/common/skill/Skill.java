package party.lemons.mmo.common.skill;

public class Skill
{
	public static final int MAX_LEVEL = 99;

	/** XP_TABLE[level] is the XP a level starts at: RuneScape's curve, level 1 at 0 XP up to level 99. */
	private static final int[] XP_TABLE = new int[MAX_LEVEL + 1];

	static
	{
		double points = 0;
		for(int level = 1; level <= MAX_LEVEL; level++)
		{
			XP_TABLE[level] = (int) Math.floor(points / 4);
			points += Math.floor(level + 300 * Math.pow(2, level / 7.0));
		}
	}

	private final String name;

	public Skill(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public int getLevelForXp(int xp)
	{
		int level = 1;
		while(level < MAX_LEVEL && XP_TABLE[level + 1] <= xp)
			level++;

		return level;
	}

	/** The XP the level starts at; levels past either end count as the first or the top level. */
	public int getXPForLevel(int level)
	{
		return XP_TABLE[Math.max(1, Math.min(MAX_LEVEL, level))];
	}
}
