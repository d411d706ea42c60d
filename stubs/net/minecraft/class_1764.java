// Stand-in for Minecraft 1.15.2's CrossbowItem (intermediary class_1764): charged state and pull time of a
// crossbow stack (no enchantments here, so the pull time is the plain 25 ticks).
package net.minecraft;

public class class_1764 extends class_1792
{
	public class_1764(class_1793 settings)
	{
		super(settings);
	}

	// isCharged
	public static boolean method_7781(class_1799 stack)
	{
		class_2487 tag = stack.method_7969();
		return tag != null && tag.method_10577("Charged");
	}

	// getPullTime
	public static int method_7775(class_1799 stack)
	{
		return 25;
	}

	@Override
	public int method_7881(class_1799 stack)
	{
		return method_7775(stack) + 3;
	}

	@Override
	public class_1839 method_7853(class_1799 stack)
	{
		return class_1839.field_8947;
	}
}
