// Stand-in for Minecraft 1.15.2's PlayerInventory (intermediary class_1661): 36 main slots (0-8 the hotbar),
// 4 armour slots (36-39, feet first) and the offhand (40), with the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 implements class_1263
{
	// main
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	// armor
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	// offHand
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> combined = Arrays.asList(field_7547, field_7548, field_7544);
	// selectedSlot
	public int field_7545;

	// getMainHandStack
	public class_1799 method_7391()
	{
		return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
	}

	// getInvStack
	@Override
	public class_1799 method_5438(int slot)
	{
		for (class_2371<class_1799> list : combined)
		{
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return class_1799.field_8037;
	}

	// setInvStack
	@Override
	public void method_5447(int slot, class_1799 stack)
	{
		for (class_2371<class_1799> list : combined)
		{
			if (slot < list.size())
			{
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}
}
