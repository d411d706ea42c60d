/*
 * Checks the inventory screen's tabs and the container-click hook against the test game harness.
 * The test opens a screen, runs the inventory init hook and reads the labels drawn when each tab
 * is hovered. It then gives a bare hook instance the player's container by reflection and sends
 * three clicks through it. Each click is checked for whether it reaches the server as an item-use
 * packet or reaches the interaction manager as a clickSlot request. WovenSlot supplies the
 * inventory index that the hook reads through SlotAccessor.
 */
package party.lemons.mmo.client;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.gui.MMOInventoryScreen;
import party.lemons.mmo.client.mixin.AbstractContainerScreenMixin;
import party.lemons.mmo.client.mixin.InventoryScreenMixin;
import party.lemons.mmo.client.util.ContainerEmpty;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.util.SlotAccessor;

import static org.junit.jupiter.api.Assertions.*;

class InventoryTest
{
	@Test
	void inventory() throws Exception
	{
		class_310 client = Game.start();
		client.method_1507(new class_490(client.field_1724));
		new InventoryScreenMixin().init(new CallbackInfo("init", true));
		MMOInventoryScreen screen = Game.screen(MMOInventoryScreen.class);
		// The tab column sits 20 pixels left of a centred 176 by 166 panel, and each tab is 20
		// pixels tall; for example a width of 400 gives left = (400 - 176) / 2 - 20 = 92.
		int left = (screen.width - 176) / 2 - 20, top = (screen.height - 166) / 2;
		String[][] tabs = {{"Inventory", "(E)"}, {"Skills", "(L)"}, {"Spell Book", "(K)"}, {"Quests", "(J)"}};
		// Each probe is 5 pixels inside tab i, and both the tab's name and its key hint must be
		// among the strings drawn for that hover.
		for(int i = 0; i < tabs.length; i++)
			assertTrue(Game.render(left + 5, top + 20 * i + 5).containsAll(Arrays.asList(tabs[i])), tabs[i][0]);

		AbstractContainerScreenMixin mixin = new AbstractContainerScreenMixin();
		// The hook instance is built directly rather than mixed into a screen, so its container
		// field has to be set through reflection before any click.
		Field container = AbstractContainerScreenMixin.class.getDeclaredField("field_2797");
		container.setAccessible(true);
		container.set(mixin, client.field_1724.field_7498);
		// Inventory index 12 is what the item-use packet carries, while slot id 21 is what
		// clickSlot requests carry; keeping them different shows which one each path uses.
		class_1735 slot = new WovenSlot(client.field_1724.field_7514, 12);
		slot.field_7874 = 21;
		// Clears earlier requests so the comparison at the end sees only the clicks made below.
		client.field_1761.clearRequests();

		// A right click (button 1) while the player's own container is open becomes one item-use
		// packet holding index 12, with no clickSlot request.
		mixin.method_2383(slot, -1, 1, class_1713.field_7790);
		// Saved so the finally block can put it back after the container swap below.
		class_1703 open = client.field_1724.field_7512;
		assertEquals(12, Game.sentOnce(MMONetwork.SEND_ITEM_USE).readByte());
		assertTrue(client.field_1761.getRequests().isEmpty());

		// A left click (button 0) is passed on as an ordinary clickSlot request for slot 21.
		mixin.method_2383(slot, -1, 0, class_1713.field_7790);
		// With a different container open, the same right click is no longer turned into item use.
		client.field_1724.field_7512 = new ContainerEmpty();
		try
		{
			mixin.method_2383(slot, -1, 1, class_1713.field_7790);
		}
		finally
		{
			// Restored even if the click throws, so the player's container is not left replaced.
			client.field_1724.field_7512 = open;
		}
		List<Object> leftClick = Arrays.asList("clickSlot", 0, 21, 0, class_1713.field_7790);
		List<Object> rightClickElsewhere = Arrays.asList("clickSlot", 0, 21, 1, class_1713.field_7790);
		// Only the left click and the right click made with the other container arrive, in that
		// order, with button 0 and then button 1.
		assertEquals(Arrays.asList(leftClick, rightClickElsewhere), client.field_1761.getRequests());
		// Still exactly one item-use packet: neither of the later two clicks sent one.
		assertEquals(1, Game.sent(MMONetwork.SEND_ITEM_USE).size());
	}

	/** A slot as the shared SlotMixin makes it: it tells its inventory index. */
	private static class WovenSlot extends class_1735 implements SlotAccessor
	{
		/**
		 * Returned by getInvSlot so the hook can read the inventory index straight from the slot.
		 */
		private final int invSlot;

		WovenSlot(class_1263 inventory, int invSlot)
		{
			super(inventory, invSlot, 0, 0);
			this.invSlot = invSlot;
		}

		@Override
		public int getInvSlot()
		{
			return invSlot;
		}
	}
}
