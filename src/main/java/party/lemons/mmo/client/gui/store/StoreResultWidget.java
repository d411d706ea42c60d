/*
 * Shows the item the store screen currently has selected for buying or selling. It reads the item
 * from the screen on each render, so the display changes as soon as the selection does.
 */
package party.lemons.mmo.client.gui.store;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_339;

import party.lemons.mmo.client.util.DrawUtil;

public class StoreResultWidget extends class_339
{
	private final StoreScreen parent;

	public StoreResultWidget(int x, int y, StoreScreen parent) {
		super(x, y, 16, 16, "");
		this.parent = parent;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float delta) {
		isHovered = isMouseOver(mouseX, mouseY);
		if(!parent.getSelectedItem().method_7960()) {
			class_1799 stack = parent.getSelectedItem();
			// The renderer field is set to 300 only for this draw and then put back to 0, so later
			// item draws see 0 again.
			class_310.method_1551().method_1480().field_4730 = 300.0F;
			class_310.method_1551().method_1480().method_4023(stack, this.x, this.y);
			class_310.method_1551().method_1480().field_4730 = 0.0F;
		}
	}

	@Override
	public void renderToolTip(int mouseX, int mouseY)
	{
		if(parent.getSelectedItem() != null) {
			DrawUtil.renderTooltip(parent.getSelectedItem(), mouseX, mouseY);
		}
	}
}
