package party.lemons.mmo.common.util;

public class NumberUtil
{
	/** Digits and the amount postfixes k (thousand), m (million) and b (billion). */
	public static boolean isValidAmountChar(char c)
	{
		return Character.isDigit(c) || getMultiplier(c) != 0;
	}

	/**
	 * Reads an amount as typed: digits with an optional postfix ("10k" is 10000), capped at Integer.MAX_VALUE.
	 * Anything else reads as 0.
	 */
	public static int stringToInt(String amount)
	{
		String s = amount.trim();
		if(s.isEmpty())
			return 0;

		long multiplier = getMultiplier(s.charAt(s.length() - 1));
		if(multiplier != 0)
			s = s.substring(0, s.length() - 1);
		else
			multiplier = 1;

		if(s.isEmpty())
			return 0;

		long value = 0;
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if(c < '0' || c > '9')
				return 0;

			value = Math.min(value * 10 + (c - '0'), Integer.MAX_VALUE);
		}

		return (int) Math.min(value * multiplier, Integer.MAX_VALUE);
	}

	/** Amounts from 100,000 are shown in thousands ("150k"), from 10,000,000 in millions ("25m"). */
	public static String intToPostfixString(int amount)
	{
		if(amount >= 10_000_000)
			return (amount / 1_000_000) + "m";
		if(amount >= 100_000)
			return (amount / 1_000) + "k";
		return String.valueOf(amount);
	}

	private static long getMultiplier(char c)
	{
		switch(Character.toLowerCase(c))
		{
			case 'k':
				return 1_000L;
			case 'm':
				return 1_000_000L;
			case 'b':
				return 1_000_000_000L;
			default:
				return 0;
		}
	}
}
