/*
 * Drives smithing on the shared client. The server's open packet for a bar makes the client
 * request that bar's recipes, and the reply fills the session's per-item recipe map and opens a
 * SmithingScreen. Three clicks send a smith request and close the screen. A second open reuses the
 * stored recipes.
 */
package party.lemons.mmo.client;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.SmithingScreen;
import party.lemons.mmo.client.gui.WorkstationGenericScreen;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class SmithingTest
{
	private static final class_2338 POS = new class_2338(-12, 70, 30);

	@Test
	void smithing()
	{
		class_310 client = Game.start();
		// Cleared so the first open has to ask the server instead of reusing recipes left by an
		// earlier test on the same client.
		Session.INSTANCE.smithingRecipes.clear();
		WorkstationGenericScreen.selectedRecipe = null;
		int bar = class_2378.field_11142.method_10249(ItemRef.BRONZE_BAR);

		open(bar);
		// No screen yet: it opens only once the recipes arrive.
		assertNull(client.field_1755);
		class_2540 request = Game.sentOnce(MMONetwork.REQUEST_SMITHING);
		assertEquals(bar, request.readInt());
		assertEquals(POS, request.method_10811());

		// Reply: the position, the item id, a recipe count of 2, then per recipe a result and one
		// ingredient of two bars.
		Game.server(MMONetwork.SEND_SMITHING, buf -> {
			buf.method_10807(POS);
			buf.method_10804(bar);
			buf.writeByte(2);
			for(class_1799 result : new class_1799[]{new class_1799(ItemRef.BRONZE_SWORD), new class_1799(ItemRef.BRONZE_HELMET)})
			{
				buf.method_10793(result);
				buf.writeByte(1);
				buf.method_10793(new class_1799(ItemRef.BRONZE_BAR, 2));
			}
		});
		assertEquals(ItemRef.BRONZE_HELMET, Session.INSTANCE.smithingRecipes.get(ItemRef.BRONZE_BAR)[1].result.method_7909());
		assertEquals(POS, Game.screen(SmithingScreen.class).getWorkstationPosition());

		int left = (client.field_1755.width - 202) / 2, top = (client.field_1755.height - 133) / 2;
		Game.click(left + 4 + 65 + 10, top + 10);
		Game.click(left + 202 + 64 + 5, top + 39 + 36 + 5);
		Game.click(left + 202 + 25 + 10, top + 39 + 20 + 5);
		assertNull(client.field_1755);
		class_2540 sent = Game.sentOnce(MMONetwork.SEND_SMITH_REQUEST);
		assertEquals(POS, sent.method_10811());
		assertEquals(bar, sent.method_10816());
		assertEquals(1, sent.readByte());
		// Gives 20 where the smelting flow's click at x offset 34 gives 5.
		assertEquals(20, sent.readByte());

		open(bar);
		assertEquals(POS, Game.screen(SmithingScreen.class).getWorkstationPosition());
		assertEquals(1, Game.sent(MMONetwork.REQUEST_SMITHING).size());
	}

	private static void open(int item)
	{
		Game.server(MMONetwork.OPEN_SMITH_INTERFACE, buf -> {
			buf.writeInt(item);
			buf.method_10807(POS);
		});
	}
}
