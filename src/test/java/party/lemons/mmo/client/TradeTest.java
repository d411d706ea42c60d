/*
 * Plays a trade on the client. The server opens it with the other player's name, and offer syncs
 * for either side fill the session's TradeInstance. Clicks and typing send add and remove packets,
 * and the accept and confirm stages follow server syncs. A close from either side ends the trade.
 * tradeSides checks side mapping and list replacement on a bare TradeInstance.
 */
package party.lemons.mmo.client;

import host.Host;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.trade.TradeScreen;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.TradeInstance;

import static org.junit.jupiter.api.Assertions.*;

class TradeTest
{
	/**
	 * Packet: the side flag, then exactly ten stacks, the first one given and the rest empty.
	 */
	private static void offers(boolean isA, class_1799 first)
	{
		Game.server(MMONetwork.SYNC_TRADE_OFFERS, buf -> {
			buf.writeBoolean(isA);
			for(int i = 0; i < 10; i++)
				buf.method_10793(i == 0 ? first : class_1799.field_8037);
		});
	}

	private static void open(String name)
	{
		Game.server(MMONetwork.OPEN_TRADE, buf -> {
			// Written as the name, a byte 5 and the side flag, in this order.
			buf.method_10814(name);
			buf.writeByte(5);
			buf.writeBoolean(false);
		});
	}

	private static void clickAt(int x, int y)
	{
		Game.render(x, y);
		Game.click(x, y);
	}

	@Test
	void trade()
	{
		class_310 client = Game.start();
		Session.INSTANCE.currentTrade = null;
		// Offers with no trade open make the client answer with CLOSE_TRADE, and the sent list is
		// then cleared.
		offers(true, new class_1799(class_1802.field_8153));
		Game.sentOnce(MMONetwork.CLOSE_TRADE);
		Host.clearSent();

		open("Bob");
		TradeScreen screen = Game.screen(TradeScreen.class);
		TradeInstance trade = Session.INSTANCE.currentTrade;
		// The heading appends 's here, but Bess below gets only an apostrophe because the name
		// ends in s.
		assertTrue(Game.render(0, 0).contains("Bob's Offer:"));

		// this side is B: B's offers are its own, A's the other player's
		offers(false, new class_1799(class_1802.field_8153, 4));
		offers(true, new class_1799(class_1802.field_8725, 2));
		assertEquals(4, trade.getOffer().get(0).method_7947());
		assertEquals(class_1802.field_8725, trade.getReceive().get(0).method_7909());

		// offer 5 from inventory slot 9; take back 12 (typed) of the first own offer; the other side's offers can't be taken
		clickAt(574, 299);
		clickAt(406, 285);
		clickAt(491, 217);
		screen.charTyped('1', 0);
		screen.charTyped('2', 0);
		screen.keyPressed(257, 0, 0);
		clickAt(397, 192);
		clickAt(397, 252);
		class_2540 add = Game.sentOnce(MMONetwork.TRADE_ADD);
		class_2540 remove = Game.sentOnce(MMONetwork.TRADE_REMOVE);
		// Add carries inventory slot 9 and count 5, and remove carries own-offer index 0 and the
		// typed 12.
		assertEquals("9 5 0 12", add.readByte() + " " + add.readInt() + " " + remove.readByte() + " " + remove.readInt());

		// accept, then the confirm button shows only at the next stage
		clickAt(380, 331);
		clickAt(593, 331);
		Game.server(MMONetwork.SYNC_TRADE_NEXT_STAGE, buf -> {});
		clickAt(593, 331);
		Game.sentOnce(MMONetwork.SYNC_TRADE_ACCEPTED);
		Game.sentOnce(MMONetwork.SYNC_TRADE_ACCEPTED_SECONDARY);
		Game.server(MMONetwork.SYNC_TRADE_ACCEPTED, buf -> {});
		Game.server(MMONetwork.SYNC_TRADE_ACCEPTED_SECONDARY, buf -> {});
		assertTrue(trade.accepted1 && trade.accepted2 && trade.isOnConfirm);
		Game.server(MMONetwork.SYNC_TRADE_REMOVE_ACCEPTED, buf -> {});
		// Removing acceptance clears both acceptance flags.
		assertFalse(trade.accepted1 || trade.accepted2);

		// closing here tells the server; the server's close clears the trade and tells nothing back
		clickAt(380, 349);
		assertNull(client.field_1755);
		Game.sentOnce(MMONetwork.CLOSE_TRADE);
		Host.clearSent();
		open("Bess");
		assertTrue(Game.render(0, 0).contains("Bess' Offer:"));
		// A close from the server clears the session's trade and sends nothing back, as the
		// emptied sent list shows.
		Game.server(MMONetwork.CLOSE_TRADE, buf -> {});
		assertNull(client.field_1755);
		assertNull(Session.INSTANCE.currentTrade);
		assertTrue(Host.sent().isEmpty());
	}

	@Test
	void tradeSides()
	{
		TradeInstance trade = new TradeInstance("Bob", 28, true);
		class_2371<class_1799> two = class_2371.method_10213(2, new class_1799(class_1802.field_8153));
		trade.setStacks(true, two);
		trade.setStacks(false, two);
		// Setting a side replaces its whole list: index 1 becomes empty rather than keeping the
		// earlier stack. The other side's index 2 exists but is empty, so the lists are longer
		// than what was set. Since this instance is side A (true), A's stacks are its offer.
		trade.setStacks(true, class_2371.method_10213(1, new class_1799(class_1802.field_8725)));
		assertEquals(class_1802.field_8725, trade.getOffer().get(0).method_7909());
		assertTrue(trade.getOffer().get(1).method_7960());
		assertEquals(class_1802.field_8153, trade.getReceive().get(1).method_7909());
		assertTrue(trade.getReceive().get(2).method_7960());
	}
}
