// Stand-in for Minecraft 1.15.2's Item (intermediary class_1792): settings, registry id, name, tooltip hook,
// use time / action and rarity; no rendering or use logic.
package net.minecraft;

import java.util.List;

import javax.annotation.Nullable;

public class class_1792 implements class_1935
{
	private final class_1814 rarity;
	private String translationKey;

	public class_1792(class_1793 settings)
	{
		this.rarity = settings.rarity;
	}

	// byRawId
	public static class_1792 method_7875(int rawId)
	{
		return class_2378.field_11142.method_10200(rawId);
	}

	// getRawId
	public static int method_7880(class_1792 item)
	{
		return item == null ? 0 : class_2378.field_11142.method_10249(item);
	}

	@Override
	public class_1792 method_8389()
	{
		return this;
	}

	// getTranslationKey: "item.<namespace>.<path>"
	public String method_7876()
	{
		if(translationKey == null)
		{
			class_2960 id = class_2378.field_11142.method_10221(this);
			translationKey = "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
		}
		return translationKey;
	}

	// getTranslationKey(ItemStack)
	public String method_7866(class_1799 stack)
	{
		return method_7876();
	}

	// getName(ItemStack)
	public class_2561 method_7864(class_1799 stack)
	{
		return new class_2588(method_7866(stack));
	}

	// appendTooltip: lines an item adds under its name
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context)
	{
	}

	// getMaxUseTime
	public int method_7881(class_1799 stack)
	{
		return 0;
	}

	// getUseAction
	public class_1839 method_7853(class_1799 stack)
	{
		return class_1839.field_8952;
	}

	// hasEnchantmentGlint
	public boolean method_7886(class_1799 stack)
	{
		return stack.method_7942();
	}

	// getRarity: rarer by one step when enchanted
	public class_1814 method_7862(class_1799 stack)
	{
		if(!stack.method_7942())
			return rarity;
		switch(rarity)
		{
			case field_8906:
			case field_8907:
				return class_1814.field_8903;
			case field_8903:
				return class_1814.field_8904;
			default:
				return rarity;
		}
	}

	@Override
	public String toString()
	{
		return class_2378.field_11142.method_10221(this).method_12832();
	}

	// Item.Settings
	public static class class_1793
	{
		private class_1814 rarity = class_1814.field_8906;

		// maxCount
		public class_1793 method_7889(int maxCount)
		{
			return this;
		}
	}
}
