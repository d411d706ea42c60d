// Stand-in for Minecraft 1.15.2's MobEntity (intermediary class_1308): hand and armour items (read from
// the entity's tag); it never attacks here.
package net.minecraft;

public abstract class class_1308 extends class_1309
{
	// handItems
	protected final class_2371<class_1799> field_6195 = class_2371.method_10213(2, class_1799.field_8037);
	// armorItems
	protected final class_2371<class_1799> field_6205 = class_2371.method_10213(4, class_1799.field_8037);

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world)
	{
		super(type, world);
	}

	// getEquippedStack
	@Override
	public class_1799 method_6118(class_1304 slot)
	{
		switch (slot)
		{
		case field_6173:
			return field_6195.get(0);
		case field_6171:
			return field_6195.get(1);
		default:
			return field_6205.get(class_1309.armorIndex(slot));
		}
	}

	// readCustomDataFromTag: "HandItems" (main hand, offhand) and "ArmorItems" (feet to head), lists of item stack tags
	@Override
	public void method_5749(class_2487 tag)
	{
		super.method_5749(tag);
		readStacks(tag, "HandItems", field_6195);
		readStacks(tag, "ArmorItems", field_6205);
	}

	private static void readStacks(class_2487 tag, String key, class_2371<class_1799> stacks)
	{
		if (!tag.method_10573(key, 9))
			return;
		class_2499 list = tag.method_10554(key, 10);
		for (int i = 0; i < stacks.size() && i < list.size(); i++)
			stacks.set(i, class_1799.method_7915(list.method_10602(i)));
	}

	// getMainArm
	@Override
	public class_1306 method_6068()
	{
		return class_1306.field_6183;
	}

	// isAttacking
	public boolean method_6510()
	{
		return false;
	}
}
