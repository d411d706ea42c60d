/*
 * Runs the client store screen, with a grid of store offers, the player's inventory and a panel
 * holding a quantity selector and one action button. A click on a store slot selects a buy and a
 * click on an inventory slot selects a sell. The action button sends mode, index and count to the
 * server, then clears the selection. init rebuilds every widget, but mode, count and selection
 * live in fields that survive a rebuild.
 */
package party.lemons.mmo.client.gui.store;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;

import party.lemons.mmo.client.gui.widget.CraftingPanel;
import party.lemons.mmo.client.gui.widget.SmallButtonWidget;
import party.lemons.mmo.client.store.ClientStoreInstance;
import party.lemons.mmo.common.network.MMONetwork;

public class StoreScreen extends class_437
{
	protected int left;
	protected int top;
	protected int screenWidth = 176;
	protected int screenHeight = 196;

	private final ClientStoreInstance storeInstance;
	private int count = 1;
	private class_1799 selectedItem = class_1799.field_8037;
	private ShopMode mode = ShopMode.NONE;
	private class_339 actionButton;
	private int selectedIndex = -1;

	public StoreScreen(ClientStoreInstance storeInstance) {
		super(new class_2585("Store"));
		this.storeInstance = storeInstance;
	}

	public ClientStoreInstance getStoreInstance()
	{
		return storeInstance;
	}

	@Override
	public void onClose()
	{
		// The server is told of the close with an empty payload before the screen shuts.
		ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_CLOSE_GUI, new class_2540(Unpooled.buffer()));
		super.onClose();
	}

	@Override
	protected void init()
	{
		super.init();
		// Clearing first stops a second run of init, such as through refresh, from stacking a
		// duplicate of every widget.
		this.buttons.clear();
		this.children.clear();

		// Centres the 176 by 196 panel. On a screen 400 wide, left is (400 - 176) / 2 = 112.
		left = (this.width - screenWidth) / 2;
		top = (this.height - screenHeight) / 2;

		int ind = 0;

		// Three rows of nine store slots use indices 0 to 26, so storeInstance.items must hold at
		// least 27 entries.
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 9; j++) {
				addButton(new StoreItemWidget(left + 8 + j * 18, top + 5 + i * 18, storeInstance.items[ind], ind, b -> setBuy((StoreItemWidget) b)));
				ind++;
			}
		}

		for(int m = 0; m < 3; m++) {
			for(int l = 0; l < 9; l++) {
				// The slot index is l + m * 9 + 9, giving 9 to 35. Row 1, column 2 maps to 2 + 9 +
				// 9 = 20. The separate bottom row below shows slots 0 to 8.
				addButton(new StoreInventoryWidget(left + 8 + l * 18, 114 + top + m * 18, l + m * 9 + 9, b -> setSell((StoreInventoryWidget) b)));
			}
		}

		for(int m = 0; m < 9; m++) {
			addButton(new StoreInventoryWidget(left + 8 + m * 18, top + 172, m, b -> setSell((StoreInventoryWidget) b)));
		}

		// This must run before the next line, because actionButton is only assigned inside
		// addCraftElements. The button's enabled state then follows the mode kept across rebuilds.
		addCraftElements(left + 40, this.top + 58);
		actionButton.active = !mode.disableButton;
	}

	public void refresh() {
		init();
	}

	public void setSell(StoreInventoryWidget widget)
	{
		// A click on a slot holding the empty item keeps the current selection. This method needs
		// init to have run, since it touches actionButton.
		if(widget.getItem() == class_1802.field_8162)
			return;
		actionButton.active = true;
		mode = ShopMode.SELL;
		selectedItem = new class_1799(widget.getItem());
		selectedIndex = widget.index;
	}

	public void setBuy(StoreItemWidget widget)
	{
		if(widget.getItem().getItem() == class_1802.field_8162)
			return;
		actionButton.active = true;
		mode = ShopMode.BUY;
		selectedItem = new class_1799(widget.getItem().getItem());
		selectedIndex = widget.getIndex();
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		renderBackground();
		class_310.method_1551().method_1531().method_22813(BACKGROUND);
		blit(left, top, 0, 0, screenWidth, screenHeight);
		super.render(mouseX, mouseY, delta);

		for(class_339 button : buttons)
		{
			if(button.isHovered()) {
				class_1792 item = class_1802.field_8162;

				if(button instanceof StoreItemWidget)
					item = ((StoreItemWidget) button).getItem().getItem();

				if(button instanceof StoreInventoryWidget)
					item = ((StoreInventoryWidget) button).getItem();

				if(item != class_1802.field_8162) {
					class_1799 stack = new class_1799(item);
					List<String> tip = getTooltipFromItem(stack);

					// Only store offers get the extra price line, built from the offer's price
					// followed by G.
					if(button instanceof StoreItemWidget) {
						tip.add(class_124.field_1054.toString() + ((StoreItemWidget) button).getItem().getPrice() + "G");
					}

					renderTooltip(tip, mouseX, mouseY);
				}
			}
		}
	}

	public void addCraftElements(int x, int y)
	{
		addButton(new CraftingPanel(x, y));
		addButton(new StoreResultWidget(x + 40, y + 4, this));
		actionButton = addButton(new StoreActionButton(this, x + 25, y + 20, b -> doAction()));

		// Minus and plus keep count within 1 to 99, while the preset buttons set it directly.
		addButton(new SmallButtonWidget(x + 8, y + 20, "-", b -> count = Math.max(1, count - 1)));
		addButton(new SmallButtonWidget(x + 77, y + 20, "+", b -> count = Math.min(99, count + 1)));

		int xx = x + 4;
		int yy = y + 36;
		addButton(new SmallButtonWidget(xx, yy, "1", b -> count = 1));
		xx += 15;
		addButton(new SmallButtonWidget(xx, yy, "2", b -> count = 2));
		xx += 15;
		addButton(new SmallButtonWidget(xx, yy, "5", b -> count = 5));
		xx += 15;
		addButton(new SmallButtonWidget(xx, yy, "10", b -> count = 10));
		xx += 15;
		addButton(new SmallButtonWidget(xx, yy, "20", b -> count = 20));
		xx += 15;
		addButton(new SmallButtonWidget(xx, yy, "30", b -> count = 30));

	}

	private void doAction()
	{
		class_2540 data = new class_2540(Unpooled.buffer());
		// The index means a store slot for a buy and an inventory slot for a sell. Both use the
		// same channel, and this boolean tells them apart.
		data.writeBoolean(mode == ShopMode.SELL); // is sell mode
		data.writeInt(selectedIndex); // Selected item index
		data.writeInt(count);
		ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_STORE_BUY, data);
		// Selection and mode are cleared after sending, but count is kept for the next action.
		selectedItem = class_1799.field_8037;
		selectedIndex = -1;
		mode = ShopMode.NONE;
		actionButton.active = false;
	}

	public ShopMode getMode() {
		return mode;
	}

	public int getCount() {
		return count;
	}

	public interface PressAction
	{
		void onPress(class_339 button);
	}

	public class_1799 getSelectedItem()
	{
		return selectedItem;
	}

	enum ShopMode
	{
		/**
		 * msg is the label prefix for the action button, and only NONE leaves the button disabled
		 * when the screen is rebuilt.
		 */
		BUY("Buy ", false),
		SELL("Sell ", false),
		NONE("", true);

		public final String msg;
		public final boolean disableButton;

		ShopMode(String msg, boolean disableButton)
		{
			this.msg = msg;
			this.disableButton = disableButton;
		}
	}

	public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/store.png");
}
