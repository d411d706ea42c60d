/*
 * Client-side bank view: a 10-by-10 grid of displays shows a scrollable window onto the player's
 * bank, next to a 36-slot view of the player's inventory and buttons that choose how many items to
 * move. init builds the buttons and both display grids, and updateDisplay maps each grid cell to a
 * bank index from the scroll position. render draws everything and, as a side effect, sets each
 * display's hovered flag, which mouseClicked reads later. A left click sends a withdraw or deposit
 * packet tagged with the bank position; a right click selects a slot, and the next click sends a
 * move packet or clears the selection. The chosen amounts are static, so they persist across
 * instances of the screen.
 */
package party.lemons.mmo.client.gui.bank;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_918;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.TypeableWidget;
import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.BankSlot;
import party.lemons.mmo.common.player.PlayerBank;
import party.lemons.mmo.common.util.NumberUtil;

public class BankScreen extends class_437
{
	/**
	 * BANK_DISPLAY_MAX must equal BANK_DISPLAY_PER_ROW times BANK_DISPLAY_MAX_ROWS, because init
	 * creates BANK_DISPLAY_MAX entries while updateDisplay addresses displayList by row and column
	 * up to 10 by 10.
	 */
	private static final int BANK_DISPLAY_MAX = 100;
	private static final int BANK_DISPLAY_PER_ROW = 10, BANK_DISPLAY_MAX_ROWS = 10;
	private static final int BANK_START_X = 10, BANK_START_Y = 10;
	private static final int SLOT_GAP = 18;

	private static final class_2960 BANK_TEX = new class_2960("mmoclient","textures/gui/bank.png");
	private static final class_2960 INV_TEX = new class_2960("mmoclient","textures/gui/bank_inv.png");

	/**
	 * Static and shared with InventoryDisplay, which fills it lazily if it is still null; the
	 * constructor sets it again for each new screen.
	 */
	private static class_918 itemRenderer;
	/**
	 * Integer.MAX_VALUE stands for the 'A' choice, and any value other than 1, 5 or 10 comes from
	 * the typed 'X' field.
	 */
	private static int withdrawAmt = 1;
	private static int depositAmt = 1;
	private List<BankDisplay> displayList = Lists.newArrayList();

	/**
	 * Right-click selection of a bank slot, compared by identity; selectedIndex keeps the bank
	 * index it had when chosen, so a move still names the right source after scrolling.
	 */
	private BankSlot selectedDisplay = null;
	private int selectedIndex = -1;

	/**
	 * Inventory display picked by right-click for a move; null when none is picked.
	 */
	private InventoryDisplay inventoryDisplay = null;
	private List<InventoryDisplay> invDisplayList = Lists.newArrayList();

	private final class_2338 bankPos;
	private float scrollPosition;
	private boolean draggingScroll = false;

	private BankNoteButton noteButton;

	protected TypeableWidget INSERT_X;
	protected TypeableWidget WITHDRAW_X;

	public BankScreen(class_2338 bankPos)
	{
		super(new class_2585("Bank"));
		this.bankPos = bankPos;

		itemRenderer = class_310.method_1551().method_1480();
	}

	@Override
	protected void init()
	{
		super.init();

		// Both bulk buttons send a packet that carries only the bank position.
		addButton(new BankActionButton(146, 194, 220, 202, b->{
			class_2540 data = new class_2540(Unpooled.buffer());
			data.method_10807(bankPos);
			ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_DEPOSIT_ALL, data);
		}));

		addButton(new BankActionButton(165, 194, 238, 202, b->{
			class_2540 data = new class_2540(Unpooled.buffer());
			data.method_10807(bankPos);
			ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_DEPOSIT_EQUIP, data);
		}));

		addButton(new BankNoteButton(204, 140, 220, 148));

		int bY = 64;
		addButton(new BankAmountButton(205, bY, "1", ()-> withdrawAmt == 1, b->withdrawAmt = 1));
		bY += 14;
		addButton(new BankAmountButton(205, bY, "5", ()-> withdrawAmt == 5, b->withdrawAmt = 5));
		bY += 14;
		addButton(new BankAmountButton(205, bY, "10", ()-> withdrawAmt == 10, b->withdrawAmt = 10));
		bY += 14;
		// 'X' lights up whenever the amount is none of the fixed choices; pressing it opens the
		// text field with an empty string rather than setting an amount.
		addButton(new BankAmountButton(205, bY, "X", ()-> withdrawAmt != 1 && withdrawAmt != 5 && withdrawAmt != 10 && withdrawAmt != Integer.MAX_VALUE, b->{
			WITHDRAW_X.setActive(true);
			WITHDRAW_X.string = "";
		}));
		bY += 14;
		addButton(new BankAmountButton(205, bY, "A", ()-> withdrawAmt == Integer.MAX_VALUE, b->withdrawAmt = Integer.MAX_VALUE));

		// The deposit column's x is 195 less than the value from method_4486, so it moves with
		// that value, while the withdraw column stays at x 205.
		int dX = class_310.method_1551().method_22683().method_4486()-195;
		bY = 64;
		addButton(new BankAmountButton(dX, bY, "1", ()-> depositAmt == 1, b->depositAmt = 1));
		bY += 14;
		addButton(new BankAmountButton(dX, bY, "5", ()-> depositAmt == 5, b->depositAmt = 5));
		bY += 14;
		addButton(new BankAmountButton(dX, bY, "10", ()-> depositAmt == 10, b->depositAmt = 10));
		bY += 14;
		addButton(new BankAmountButton(dX, bY, "X", ()-> depositAmt != 1 && depositAmt != 5 && depositAmt != 10 && depositAmt != Integer.MAX_VALUE, b->{
			INSERT_X.setActive(true);
			INSERT_X.string = "";
		}));
		bY += 14;
		addButton(new BankAmountButton(dX, bY, "A", ()-> depositAmt == Integer.MAX_VALUE, b->depositAmt = Integer.MAX_VALUE));

		// Confirming the field parses its text with NumberUtil.stringToInt into the amount and
		// hides the field again.
		WITHDRAW_X = new TypeableWidget(163, 100, "How many?", c-> NumberUtil.isValidAmountChar(c), b->{
			withdrawAmt = NumberUtil.stringToInt(b.string);
			b.setActive(false);
		});

		INSERT_X = new TypeableWidget(dX-42, 100, "How many?", c->NumberUtil.isValidAmountChar(c), b->{
			depositAmt = NumberUtil.stringToInt(b.string);
			b.setActive(false);
		});

		addButton(WITHDRAW_X);
		addButton(INSERT_X);

		// Cleared so that a repeated init does not append a second set of displays.
		displayList.clear();
		invDisplayList.clear();

		int iX = class_310.method_1551().method_22683().method_4486()-201;
		// Main inventory rows: the slot index j+i*9+9 covers 9..35. For example, i=1 and j=2 give
		// index 20 at x iX+65, y 79.
		for(int i = 0; i < 3; i++)
		{
			for(int j = 0; j < 9; j++)
			{
				invDisplayList.add(new InventoryDisplay(j+i*9+9, 10+19+iX+j*SLOT_GAP, 51+10+i*SLOT_GAP));
			}
		}

		// Slots 0..8 form the bottom row at y 119, below the three main rows.
		for(int i = 0; i < 9; i++)
		{
			invDisplayList.add(new InventoryDisplay(i, 10+19+iX+i*SLOT_GAP, 10+109));
		}

		int xx = BANK_START_X;
		int yy = BANK_START_Y;
		// Counting from 1 makes i%10==0 fire after every tenth display and wrap to the next row,
		// so display 11 lands at (10, 28).
		for(int i = 1; i <= BANK_DISPLAY_MAX; i++)
		{
			displayList.add(new BankDisplay(xx, yy));
			xx+=SLOT_GAP;
			if(i%BANK_DISPLAY_PER_ROW == 0)
			{
				xx = BANK_START_X;
				yy+=SLOT_GAP;
			}
		}


		// Puts the grid back at the current scroll position, which the field keeps across repeated
		// init calls.
		updateDisplay(scrollPosition);
	}


	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double amount)
	{
		int size = 10;
		// Each wheel unit moves the bar by a tenth: a notch of amount 1.0 lowers it by 0.1, which
		// updateDisplay turns into one row toward the top.
		scrollPosition = (float)(scrollPosition - amount / size);
		scrollPosition = class_3532.method_15363(scrollPosition, 0, 1);

		updateDisplay(scrollPosition);
		return true;
	}

	public void updateDisplay()
	{
		updateDisplay(this.scrollPosition);
	}

	public void updateDisplay(float scrollBar)
	{
		int size = 10;
		// First shown bank row, rounded to nearest. A bar at 0.34 gives (int)3.9 = 3, so cell (i,
		// j) shows bank index j+(i+3)*10; with the bar at 1 the indexes run from 100 to 199.
		int min = (int)((scrollBar * size) + 0.5);
		if(min < 0) min = 0;

		for(int i = 0; i < BANK_DISPLAY_MAX_ROWS; i++)
		{
			for(int j = 0; j < BANK_DISPLAY_PER_ROW; j++)
			{
				int index = j + ((i + min) * BANK_DISPLAY_PER_ROW);

				// Cells whose index falls at or past PlayerBank.SIZE get -1, which clears their
				// cached slot.
				if(index >= 0 && index < PlayerBank.SIZE)
					displayList.get(j + ((i) * BANK_DISPLAY_PER_ROW)).setIndex(index);
				else displayList.get(j + ((i) * BANK_DISPLAY_PER_ROW)).setIndex(-1);

			}
		}

	}

	@Override
	public void render(int mX, int mY, float delta)
	{
		/*
		 * GUI
		 */
		this.renderBackground();
		class_310.method_1551().method_1531().method_22813(BANK_TEX);
		blit(4,4,0,0,217, 211);
		// The scroll thumb travels 163 pixels down from y 10; at 0.5 it sits at y 91.
		blit(192, 10+(int)(163f*scrollPosition), 249, 187, 7, 15);

		/*
		 * Inventory GUI
		 */
		class_310.method_1551().method_1531().method_22813(INV_TEX);
		int xx = class_310.method_1551().method_22683().method_4486()-201;
		blit(xx, 56, 0,0, 196,87);

		itemRenderer.field_4730 = 100f;


		/*
		 * Bank Display
		 */
		displayList.forEach(d->d.render(mX, mY, selectedDisplay));

		/*
		 * Inventory
		 */
		invDisplayList.forEach(d->d.render(mX, mY, inventoryDisplay));

		// A right-click selection follows the cursor as an item drawn at the mouse position.
		if(selectedDisplay != null)
		{
			class_310.method_1551().method_1480().method_4023(selectedDisplay.stack, mX, mY);
		}

		if(inventoryDisplay != null)
		{
			class_310.method_1551().method_1480().method_4023(class_310.method_1551().field_1724.field_7514.method_5438(inventoryDisplay.index), mX, mY);
		}

		super.render(mX, mY, delta);

		// The hovered flags were just set by the display render calls above, so the tooltip uses
		// this frame's mouse position.
		BankDisplay selectedBank = displayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
		if(selectedBank != null && !selectedBank.cachedSlot.isEmpty())
		{
			class_1799 st = selectedBank.cachedSlot.stack;
			// The tooltip line is built from the stack's text, followed by ' * ' and the count
			// held in the BankSlot.
			List<String> tt = Lists.newArrayList(st.method_7932().field_8908 + st.method_7964().method_10863() + class_124.field_1070 + class_124.field_1054 + " * " + selectedBank.cachedSlot.size);
			this.renderTooltip(tt, mX, mY);
		}

		InventoryDisplay selectedInv = invDisplayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
		if(selectedInv != null)
		{
			class_1799 st = class_310.method_1551().field_1724.field_7514.method_5438(selectedInv.index);
			if(!st.method_7960()) renderTooltip(st, mX, mY);
		}
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int btn, double deltaX, double deltaY)
	{
		if(draggingScroll)
		{
			int startY = 10;
			int endY = startY+178;

			// Maps the cursor so that the thumb's centre follows it across the 163-pixel track:
			// mouseY 17.5 gives 0 and 180.5 gives 1.
			this.scrollPosition = ((float)mouseY - startY - 7.5f) / (float)(endY-startY-15);
			this.scrollPosition = class_3532.method_15363(scrollPosition, 0, 1);
			updateDisplay(scrollPosition);
			return true;
		}

		return super.mouseDragged(mouseX, mouseY, btn, deltaX, deltaY);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int btn)
	{
		// While either amount field is open, every click is swallowed, so a typed amount must be
		// confirmed before the grid reacts again.
		if(WITHDRAW_X.isActive || INSERT_X.isActive) return true;

		// Starting a drag does not return, so the same click still goes on to the slot checks.
		if(btn == 0 && overScrollbar(mouseX, mouseY))
		{
			draggingScroll = true;
		}

		// A left click acts only when no right-click selection is pending; otherwise it falls
		// through to the move branch below.
		if(btn == 0 && selectedDisplay == null && inventoryDisplay == null)
		{
			BankDisplay selectedBank = displayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
			if(selectedBank != null && !selectedBank.cachedSlot.isEmpty())
			{
				class_2540 data = new class_2540(Unpooled.buffer());
				// Holding shift sends Integer.MAX_VALUE, the same value as the 'A' choice. The
				// written order (amount, bank index, position, note flag) is the packet layout.
				data.writeInt(hasShiftDown() ? Integer.MAX_VALUE : withdrawAmt);
				data.writeInt(selectedBank.index);
				data.method_10807(bankPos);
				data.writeBoolean(BankNoteButton.isSelected);

				ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_WITHDRAW, data);

				return true;
			}

			InventoryDisplay selectedInv = invDisplayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
			if(selectedInv != null && !class_310.method_1551().field_1724.field_7514.method_5438(selectedInv.index).method_7960())
			{
				class_2540 data = new class_2540(Unpooled.buffer());
				// Deposit layout: amount, inventory slot index, then position, with no note flag.
				data.writeInt(hasShiftDown() ? Integer.MAX_VALUE : depositAmt);
				data.writeInt(selectedInv.index);
				data.method_10807(bankPos);

				ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_DEPOSIT, data);

				return true;
			}
		}

		// A right click with nothing pending starts a selection. A hovered bank cell past the
		// bank's end has a null cachedSlot, so nothing becomes selected.
		if(btn == 1 && selectedDisplay == null && inventoryDisplay == null)
		{
			BankDisplay selectedBank = displayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
			if(selectedBank != null)
			{
				selectedDisplay = selectedBank.cachedSlot;
				selectedIndex = selectedBank.index;
			}
			else
			{
				inventoryDisplay = invDisplayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
			}
		}
		else
		{
			// Second click moves the selected slot onto the hovered one
			if(selectedDisplay != null)
			{
				BankDisplay selectedBank = displayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
				// Identity check: clicking the same slot again only clears the selection, even
				// after it has scrolled to another cell.
				if(selectedBank != null && selectedBank.cachedSlot == selectedDisplay)
				{
					selectedDisplay = null;
					selectedIndex = -1;
					return true;
				}

				if(selectedBank != null)
				{
					class_2540 data = new class_2540(Unpooled.buffer());
					// Move layout: the source bank index saved at selection, the target index,
					// then position.
					data.writeInt(selectedIndex);
					data.writeInt(selectedBank.index);
					data.method_10807(bankPos);
					ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_MOVE_BANK, data);

					selectedDisplay = null;
					selectedIndex = -1;

					return true;
				}
			}

			if(inventoryDisplay != null)
			{
				InventoryDisplay hoverInv = invDisplayList.stream().filter(b->b.hovered).findFirst().orElseGet(()->null);
				// Clicking the same inventory cell again cancels the selection.
				if(hoverInv != null && hoverInv == inventoryDisplay)
				{
					inventoryDisplay = null;
					return true;
				}

				if(hoverInv != null)
				{
					class_2540 data = new class_2540(Unpooled.buffer());
					data.writeInt(inventoryDisplay.index);
					data.writeInt(hoverInv.index);
					data.method_10807(bankPos);
					ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.BANK_MOVE_INV, data);

					inventoryDisplay = null;
					return true;
				}
			}
		}

		// Clicks that did nothing here, including a second click away from any cell, fall through
		// to the buttons and keep the selection.
		return super.mouseClicked(mouseX, mouseY, btn);
	}

	public boolean charTyped(char c, int i)
	{
		// The withdraw field gets the character first; the deposit field sees it only if the
		// withdraw field declines it.
		if (this.WITHDRAW_X.charTyped(c))
		{
			return true;
		} else if (this.INSERT_X.charTyped(c))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers)
	{
		if (this.WITHDRAW_X.keyPressed(key, scanCode, modifiers))
		{
			return true;
		}
		if (this.INSERT_X.keyPressed(key, scanCode, modifiers))
		{
			return true;
		}

		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int btn)
	{
		// Releasing any button ends a scrollbar drag.
		draggingScroll = false;
		return super.mouseReleased(mouseX, mouseY, btn);
	}

	protected boolean overScrollbar(double mouseX, double mouseY)
	{
		this.blit(192, 10+(int)(163f*scrollPosition), 249, 187, 7, 15);

		// The hit box is the thumb's current rectangle, 7 wide and 15 tall, at the same y where
		// render draws it.
		int yy = 10+(int)(163f*scrollPosition);
		return mouseX >= 192 && mouseX <= 192 + 7 && mouseY >= yy && mouseY <= yy + 15;
	}

	/**
	 * Fixed grid cell that shows whichever bank index updateDisplay assigns; -1 means it shows no
	 * slot.
	 */
	private static class BankDisplay
	{
		private final int x, y;
		private int index; // Current index in the bank slots
		private BankSlot cachedSlot;
		private boolean hovered;

		public BankDisplay(int x, int y)
		{
			this.x = x;
			this.y = y;
			this.index = -1;
		}

		public BankDisplay setIndex(int index)
		{
			this.index = index;

			if(index != -1)
			{
				// The slot is read from the session bank when the index is set, so the cell keeps
				// showing that BankSlot object until updateDisplay runs again.
				this.cachedSlot = Session.INSTANCE.getPlayerData().getBank().get(this.index);
			}
			else this.cachedSlot = null;

			return this;
		}

		public void render(int mX, int mY, BankSlot selected)
		{
			// hovered is refreshed only here, during render; the click and tooltip code read it
			// afterwards.
			hovered = mX >= x && mX <= x+16 && mY >= y && mY < y+16;

			if(cachedSlot != null)
			{
				RenderSystem.enableDepthTest();
				class_1799 stack = cachedSlot.stack;

				class_310.method_1551().method_1480().field_4730 = 0f;
				itemRenderer.method_4026(class_310.method_1551().field_1724, stack, x, y);

				if(!stack.method_7960())
				{
					// For non-empty stacks, the count is drawn as a postfix string from
					// NumberUtil.
					String s = NumberUtil.intToPostfixString(cachedSlot.size);
					DrawUtil.drawStackedAmount(null, x, y, s);
				}

				itemRenderer.field_4730 = 0f;
			}

			if(hovered) fill(x,y,x+16,y+16, -2130706433);
			if(selected == cachedSlot) fill(x,y,x+16,y+16, 0x8000ff00);
		}
	}

	/**
	 * Unlike BankDisplay, it reads the player's live inventory stack by index on every render, so
	 * it needs no refresh.
	 */
	public static class InventoryDisplay
	{
		public final int index, x, y;
		public boolean hovered;

		public InventoryDisplay(int index, int x, int y)
		{
			this.x = x;
			this.y = y;
			this.index = index;
		}

		public void render(int mX, int mY, InventoryDisplay selected)
		{
			// itemRenderer is static and is still null here if no BankScreen has been constructed.
			if(itemRenderer == null)
				itemRenderer = class_310.method_1551().method_1480();

			hovered = mX >= x && mX <= x+16 && mY >= y && mY < y+16;

			class_4493.method_22050();
			class_1799 stack = class_310.method_1551().field_1724.field_7514.method_5438(index);

			itemRenderer.method_4026(class_310.method_1551().field_1724, stack, x, y);
			itemRenderer.method_4022(class_310.method_1551().field_1772, stack, x, y, null);

			itemRenderer.field_4730 = 0f;

			if(hovered) fill(x,y,x+16,y+16, -2130706433);
			// This highlight marks the display picked by right-click, compared by identity.
			if(selected == this) fill(x,y,x+16,y+16, 0x8000ff00);
		}
	}
}
