// Stand-in for Minecraft 1.15.2's Block (intermediary class_2248): a default state (no properties), its item and use.
package net.minecraft;

public class class_2248 implements class_1935
{
	private final class_2680 defaultState = new class_2680(this);
	class_1792 item;

	public class_2248(class_2251 settings)
	{
	}

	// getDefaultState
	public final class_2680 method_9564()
	{
		return defaultState;
	}

	// asItem: its block item, air when it has none
	@Override
	public class_1792 method_8389()
	{
		return item == null ? class_1802.field_8162 : item;
	}

	// onUse: a plain block does nothing when used
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit)
	{
		return class_1269.field_5811;
	}

	// Settings: nothing of them is read here, so they hold nothing.
	public static class class_2251
	{
		class_2251()
		{
		}

		// copy
		public static class_2251 method_9630(class_2248 block)
		{
			return new class_2251();
		}
	}
}
