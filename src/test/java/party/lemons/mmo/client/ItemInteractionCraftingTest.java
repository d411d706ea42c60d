/*
 * Drives the crafting screen from a server open-craft packet through to the packet it sends back.
 * The server payload holds two leading bytes, a recipe count of 4, and for each recipe a result
 * stack, an ingredient count and two ingredient stacks. The test clicks a recipe, then clicks
 * twice beside the panel, and checks that the screen closes and sends one packet.
 */
package party.lemons.mmo.client;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.gui.CraftingGenericScreen;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class ItemInteractionCraftingTest
{
	@Test
	void itemInteractionCrafting()
	{
		class_310 client = Game.start();
		// The selection is static and would otherwise carry over from an earlier test.
		CraftingGenericScreen.selectedRecipe = null;
		Game.server(MMONetwork.OPEN_CRAFT_INTERFACE, buf -> {
			buf.writeByte(3);
			buf.writeByte(17);
			buf.writeByte(4);
			for(int i = 0; i < 4; i++)
			{
				// Only the fourth recipe has MAGIC_POT as its result, so the assertion below can
				// tell which entry the click picked.
				buf.method_10793(new class_1799(i == 3 ? ItemRef.MAGIC_POT : ItemRef.STRENGTH_POT));
				buf.writeByte(2);
				buf.method_10793(new class_1799(class_1802.field_8725));
				// The second ingredient's count is i + 1, so it differs between recipes.
				buf.method_10793(new class_1799(class_1802.field_8183, i + 1));
			}
		});
		CraftingGenericScreen screen = Game.screen(CraftingGenericScreen.class);

		// The panel is 202 by 133 and centred, so every click below is measured from its top-left
		// corner.
		int left = (screen.width - 202) / 2, top = (screen.height - 133) / 2;
		Game.click(left + 4 + 10, top + 4 + 43 + 10);
		assertSame(ItemRef.MAGIC_POT, screen.getSelectedRecipe().result.method_7909());
		// These two clicks land to the right of the panel; after them no screen is open.
		Game.click(left + 202 + 49 + 5, top + 39 + 36 + 5);
		Game.click(left + 202 + 25 + 10, top + 39 + 20 + 5);
		assertNull(client.field_1755);
		class_2540 sent = Game.sentOnce(MMONetwork.SEND_ITEM_INTERACT_CRAFT);
		// The reply repeats the two leading bytes from the open packet, then carries 10 and 3,
		// with nothing after them.
		assertEquals(3, sent.readByte());
		assertEquals(17, sent.readByte());
		assertEquals(10, sent.readByte());
		assertEquals(3, sent.readByte());
		assertEquals(0, sent.readableBytes());
	}
}
