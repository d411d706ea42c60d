/*
 * Shows one slot of the local player's inventory as a clickable 16 by 16 widget and passes clicks
 * to the screen's callback. The slot is read by index on every render and getItem call, so it
 * follows inventory changes without a rebuild.
 */
package party.lemons.mmo.client.gui.store;

import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_4264;

public class StoreInventoryWidget extends class_4264
{
	public final int index;
	private StoreScreen.PressAction action;

	public StoreInventoryWidget(int x, int y, int index, StoreScreen.PressAction action)
	{
		super(x, y, 16, 16, "");

		this.index = index;
		this.action = action;
	}

	@Override
	public void onPress() {
		action.onPress(this);
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		isHovered = isMouseOver(mouseX, mouseY);

		class_310.method_1551().method_1480().method_4023(class_310.method_1551().field_1724.field_7514.field_7547.get(index), x, y);
		class_310.method_1551().method_1480().method_4025(class_310.method_1551().field_1772, class_310.method_1551().field_1724.field_7514.field_7547.get(index), x, y);

		// The highlight is filled after the item is drawn, so it tints the item.
		if(isHovered)
			fill(x, y, x + 16, y + 16, -2130706433);
	}

	public class_1792 getItem()
	{
		return class_310.method_1551().field_1724.field_7514.field_7547.get(index).method_7909();
	}
}
