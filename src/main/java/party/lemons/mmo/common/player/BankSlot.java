package party.lemons.mmo.common.player;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * One bank slot: the item and how many of it are banked.
 * Tag format: "stack", the item as an item stack compound (id, Count, tag); "size", int, the banked amount.
 * A tag without "stack" is an empty slot.
 */
public class BankSlot
{
	public final class_1799 stack;
	public final int size;

	public BankSlot(class_2487 tag)
	{
		this.stack = tag.method_10545("stack") ? class_1799.method_7915(tag.method_10562("stack")) : class_1799.field_8037;
		this.size = tag.method_10550("size");
	}

	public boolean isEmpty()
	{
		return stack.method_7960() || size <= 0;
	}
}
