/*
 * Checks NumberUtil's parsing and formatting of amounts with k, m and b suffixes. Parsing ignores
 * case and surrounding spaces, clamps values that are too large to Integer.MAX_VALUE, and returns
 * 0 for anything malformed. Formatting switches to suffixes at 100000.
 */
package party.lemons.mmo.client;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.util.NumberUtil;

import static org.junit.jupiter.api.Assertions.*;

class NumberUtilTest
{
	@Test
	void amountChars()
	{
		// Digits and the three suffix letters in either case are accepted; signs, decimal points,
		// spaces and other letters are not.
		for(char c : "0159kKmMbB".toCharArray())
			assertTrue(NumberUtil.isValidAmountChar(c), "" + c);
		for(char c : "ax -.".toCharArray())
			assertFalse(NumberUtil.isValidAmountChar(c), "" + c);
	}

	@Test
	void stringToInt()
	{
		assertEquals(10000, NumberUtil.stringToInt("10k"));
		assertEquals(5000000, NumberUtil.stringToInt("5M"));
		assertEquals(12, NumberUtil.stringToInt(" 12 "));
		// 3b is 3,000,000,000, which does not fit in an int, so the result is clamped rather than
		// wrapped.
		assertEquals(Integer.MAX_VALUE, NumberUtil.stringToInt("3b"));
		assertEquals(Integer.MAX_VALUE, NumberUtil.stringToInt("9999999999999999999"));
		// A bad input, such as an empty string, a lone suffix, a negative number or a decimal,
		// gives 0 rather than an exception.
		for(String invalid : new String[]{"", "k", "1a", "-5", "1.5k", "k5"})
			assertEquals(0, NumberUtil.stringToInt(invalid), invalid);
	}

	@Test
	void postfix()
	{
		// Values below 100000 are written out in full.
		assertEquals("99999", NumberUtil.intToPostfixString(99999));
		assertEquals("100k", NumberUtil.intToPostfixString(100000));
		// 9999999 gives 9999k: the thousands are cut off, not rounded, and m is used only from
		// 10000000.
		assertEquals("9999k", NumberUtil.intToPostfixString(9999999));
		assertEquals("10m", NumberUtil.intToPostfixString(10000000));
	}
}
