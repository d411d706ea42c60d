/*
 * Drives the smelting furnace flow on the shared client. Using the block opens a SmeltingScreen
 * that asks the server for recipes. The server's reply is decoded into the session and reopens the
 * screen. Three clicks then send a craft request and close the screen.
 */
package party.lemons.mmo.client;

import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.SmeltingScreen;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class SmeltingTest
{
	private static final class_2338 POS = new class_2338(4, 65, -7);

	@Test
	void smelting()
	{
		class_310 client = Game.start();
		// selectedRecipe is static and the client is shared across tests, so it is cleared to keep
		// an earlier choice from carrying over.
		SmeltingScreen.selectedRecipe = null;
		assertSame(class_1269.field_5812, use(client));
		SmeltingScreen screen = Game.screen(SmeltingScreen.class);
		assertEquals(POS, screen.getWorkstationPosition());
		// The first opening sends one REQUEST_SMELTING, with an empty body.
		assertEquals(0, Game.sentOnce(MMONetwork.REQUEST_SMELTING).readableBytes());

		// Layout: a recipe count byte, then per recipe its result stack, an ingredient count byte
		// and that many stacks. Recipe 0 yields the bar from two stacks, and recipe 1 yields a
		// stack of 3 from one.
		Game.server(MMONetwork.SEND_SMELTING, buf -> {
			buf.writeByte(2);
			buf.method_10793(new class_1799(ItemRef.BRONZE_BAR));
			buf.writeByte(2);
			buf.method_10793(new class_1799(class_1802.field_8725, 2));
			buf.method_10793(new class_1799(class_1802.field_8601));
			buf.method_10793(new class_1799(class_1802.field_8183, 3));
			buf.writeByte(1);
			buf.method_10793(new class_1799(class_1802.field_8634));
		});
		assertEquals(2, Session.INSTANCE.smeltingRecipes.length);
		assertEquals(3, Session.INSTANCE.smeltingRecipes[1].result.method_7947());
		// Decoding the reply replaces the open screen with a new SmeltingScreen that keeps the
		// workstation position.
		assertNotSame(screen, Game.screen(SmeltingScreen.class));
		assertEquals(POS, Game.screen(SmeltingScreen.class).getWorkstationPosition());
		client.method_1480().clearDrawn();
		Game.render(0, 0);
		// The items are drawn in packet order, each recipe's result then its ingredients, five
		// stacks in all.
		assertEquals("[bronze_bar, redstone, glowstone_dust, blaze_powder, ender_pearl]", client.method_1480().getDrawn().stream().map(d -> d.stack.method_7909().toString()).collect(Collectors.toList()).toString());

		int left = (client.field_1755.width - 202) / 2, top = (client.field_1755.height - 133) / 2;
		Game.click(left + 4 + 65 + 10, top + 10);
		// The x offset here is 34 where SmithingTest uses 64, and the request's last byte differs
		// with it: 5 here against 20 there.
		Game.click(left + 202 + 34 + 5, top + 39 + 36 + 5);
		Game.click(left + 202 + 25 + 10, top + 39 + 20 + 5);
		assertNull(client.field_1755);
		class_2540 sent = Game.sentOnce(MMONetwork.SEND_CRAFT_REQUEST);
		assertEquals(0, sent.readByte());
		assertEquals(POS, sent.method_10811());
		assertEquals(1, sent.readByte());
		assertEquals(5, sent.readByte());

		use(client);
		Game.screen(SmeltingScreen.class);
		// sentOnce leaves packets in the list (StoreTest counts two closes after one sentOnce), so
		// a size of 1 means the second opening sent no new request.
		assertEquals(1, Game.sent(MMONetwork.REQUEST_SMELTING).size());
	}

	private static class_1269 use(class_310 client)
	{
		// The hit point is centred on POS in x and y (4.5, 65.5) and lies on its face at z = -6,
		// the far side of a block starting at -7.
		class_3965 hit = new class_3965(new class_243(4.5, 65.5, -6), class_2350.field_11035, POS, false);
		return BlockRef.SMELTING_FURNACE.method_9534(BlockRef.SMELTING_FURNACE.method_9564(), client.field_1687, POS, client.field_1724, class_1268.field_5808, hit);
	}
}
