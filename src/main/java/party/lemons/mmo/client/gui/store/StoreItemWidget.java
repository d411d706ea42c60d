/*
 * Shows one store offer as a clickable 16 by 16 slot. It keeps the offer and its position in the
 * store list so the screen can report which offer was chosen. Clicks go to the callback given by
 * the screen.
 */
package party.lemons.mmo.client.gui.store;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4264;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.shop.StoreItem;

public class StoreItemWidget extends class_4264
{
	private final StoreItem item;
	private StoreScreen.PressAction action;
	private final int index;

	public StoreItemWidget(int xx, int yy, StoreItem storeItem, int index, StoreScreen.PressAction action)
	{
		super(xx, yy, 16, 16, "");

		this.item = storeItem;
		this.action = action;
		this.index = index;
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		isHovered = isMouseOver(mouseX, mouseY);

		class_310.method_1551().method_1480().method_4023(new class_1799(item.getItem()), x, y);

		// The amount label is skipped only when the quantity is zero or less and the item is the
		// one the screen treats as an empty slot.
		if(item.getQuantity() > 0 || item.getItem() != class_1802.field_8162) {
			DrawUtil.drawStackedAmount(null, x, y, String.valueOf(item.getQuantity()));
		}

		if(isHovered)
			fill(x, y, x + 16, y + 16, -2130706433);
	}

	public StoreItem getItem()
	{
		return item;
	}

	@Override
	public void onPress() {
		action.onPress(this);
	}

	public int getIndex()
	{
		return index;
	}
}
