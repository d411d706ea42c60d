package party.lemons.mmo.common.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

// An item whose amount is kept on the stack beyond a normal stack's count.
// Format: the stack's tag holds the amount as the int "amount"; without it the stack's count is the amount.
public class StackableItem extends class_1792
{
	private static final String AMOUNT_TAG = "amount";

	public StackableItem(class_1792.class_1793 settings)
	{
		super(settings);
	}

	public static int getCount(class_1799 stack)
	{
		class_2487 tag = stack.method_7969();
		if(tag != null && tag.method_10545(AMOUNT_TAG))
			return tag.method_10550(AMOUNT_TAG);

		return stack.method_7947();
	}
}
