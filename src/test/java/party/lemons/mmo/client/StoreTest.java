/*
 * Plays a store session. An oversized store is refused, and a 27-slot store opens with tooltips
 * showing prices. Buying and selling send CLIENT_STORE_BUY packets, and slot updates change the
 * open screen. Closing sends CLIENT_CLOSE_GUI, and so does a later update once the screen is gone.
 */
package party.lemons.mmo.client;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.gui.store.StoreScreen;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.shop.StoreItem;

import static org.junit.jupiter.api.Assertions.*;

class StoreTest
{
	/**
	 * Reads the latest CLIENT_STORE_BUY in its write order: the sell flag, the index, then the
	 * count.
	 */
	private static void assertAction(boolean sell, int index, int count)
	{
		List<class_2540> sent = Game.sent(MMONetwork.CLIENT_STORE_BUY);
		class_2540 buf = sent.get(sent.size() - 1);
		assertEquals(sell, buf.readBoolean());
		assertEquals(index, buf.readInt());
		assertEquals(count, buf.readInt());
	}

	@Test
	void store()
	{
		class_310 client = Game.start();
		// A size of 1000 makes the handler throw before any screen opens, with a message that
		// starts with the size.
		Exception refused = assertThrows(IndexOutOfBoundsException.class, () -> Game.server(MMONetwork.OPEN_STORE, buf ->
		{
			buf.writeInt(7);
			buf.writeInt(1000);
		}));
		assertTrue(refused.getMessage().startsWith("Store size 1000"), refused.getMessage());
		assertNull(client.field_1755);

		Game.server(MMONetwork.OPEN_STORE, buf ->
		{
			buf.writeInt(7);
			buf.writeInt(27);
			for(int i = 0; i < 27; i++)
			{
				buf.method_10804(class_1792.method_7880(i == 0 ? class_1802.field_8153 : i == 1 ? class_1802.field_8543 : class_1802.field_8162));
				buf.writeInt(i < 2 ? 7 + i : 0);
				// The price is 10 × i, shown as §e0G for slot 0 and §e10G for slot 1.
				buf.writeInt(10 * i);
			}
		});
		StoreScreen screen = Game.screen(StoreScreen.class);
		List<String> text = Game.render(408, 185);
		assertTrue(String.join("|", text).contains("feather§r|§e0G") && text.contains("7"), text.toString());
		assertTrue(Game.render(426, 185).contains("§e10G"), Game.drawn().toString());

		// left 392, top 172: Snowball (store slot 1), counts 5 then +, Buy 6
		Game.click(426, 185);
		Game.click(473, 273);
		Game.click(516, 257);
		assertTrue(Game.render(0, 0).contains("Buy 6"));
		Game.click(480, 257);
		assertAction(false, 1, 6);

		// an inventory item (main slot 9) sells: 10 then -, Sell 9
		client.field_1724.field_7514.field_7547.set(9, new class_1799(class_1802.field_8183, 3));
		Game.click(408, 294);
		Game.click(488, 273);
		Game.click(447, 257);
		assertTrue(Game.render(0, 0).contains("Sell 9"));
		Game.click(480, 257);
		assertAction(true, 9, 9);

		Game.server(MMONetwork.UPDATE_STORE_SLOT, buf ->
		{
			buf.method_10804(class_1792.method_7880(class_1802.field_8634));
			buf.writeInt(4);
			buf.writeInt(0);
		});
		StoreItem item = screen.getStoreInstance().items[0];
		assertSame(class_1802.field_8634, item.getItem());
		assertTrue(Game.render(0, 0).contains("4"));
		// No close is sent while the screen stays open through the update.
		assertTrue(Game.sent(MMONetwork.CLIENT_CLOSE_GUI).isEmpty());

		screen.keyPressed(256, 0, 0);
		assertNull(client.field_1755);
		Game.sentOnce(MMONetwork.CLIENT_CLOSE_GUI);
		// An update arriving with no store screen open makes the client send one more close.
		// sentOnce leaves the first close in the list, so two are counted.
		Game.server(MMONetwork.UPDATE_STORE_SLOT, buf ->
		{
			buf.method_10804(0);
			buf.writeInt(0);
			buf.writeInt(0);
		});
		assertEquals(2, Game.sent(MMONetwork.CLIENT_CLOSE_GUI).size());
	}
}
