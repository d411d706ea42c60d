package party.lemons.mmo.client;

import host.Host;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.bank.BankNoteButton;
import party.lemons.mmo.client.gui.bank.BankScreen;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class BankTest
{
	private static final class_2338 POS = new class_2338(3, 64, -7);
	/**
	 * "All" is sent as the largest int.
	 */
	private static final int MAX = Integer.MAX_VALUE;

	/** The tag the server sends: a "slots" list of slot index "sl", "stack" and "size". */
	static class_2487 bank(Object... slotItemSize)
	{
		class_2499 list = new class_2499();
		// Arguments come in triples; a count not divisible by three fails on the missing item or
		// size.
		for(int i = 0; i < slotItemSize.length; i += 3)
		{
			class_2487 slot = new class_2487();
			slot.method_10569("sl", (Integer) slotItemSize[i]);
			// The stack is written with a count of one, and the amount travels separately in
			// "size".
			slot.method_10566("stack", new class_1799((class_1792) slotItemSize[i + 1]).method_7953(new class_2487()));
			slot.method_10569("size", (Integer) slotItemSize[i + 2]);
			list.add(slot);
		}
		class_2487 tag = new class_2487();
		tag.method_10566("slots", list);
		return tag;
	}

	/** Moves the mouse to x, y (the screen finds the hovered slot as it renders), then clicks. */
	private static List<String> clickAt(int x, int y, int button)
	{
		List<String> drawn = Game.render(x, y);
		Game.click(x, y, button);
		return drawn;
	}

	private static boolean tooltip(List<String> drawn, String amount)
	{
		// Tooltips end with " * " and the full amount, so "150000" is matched here where the slot
		// label reads "150k".
		return drawn.stream().anyMatch(s -> s.endsWith(" * " + amount));
	}

	/** Each packet's ints, then its position (and the noted flag when there is one). */
	private static List<String> read(List<class_2540> packets, int ints)
	{
		String[] out = new String[packets.size()];
		for(int p = 0; p < out.length; p++)
		{
			class_2540 buf = packets.get(p);
			StringBuilder s = new StringBuilder();
			// The ints come first, then the position; a wrong count makes the position check fail.
			for(int i = 0; i < ints; i++)
				s.append(buf.readInt()).append(' ');
			assertEquals(POS, buf.method_10811());
			// Withdraw packets carry a trailing noted flag and deposit packets do not, so a
			// missing flag reads as empty.
			out[p] = s.append(buf.isReadable() ? buf.readBoolean() : "").toString().trim();
		}
		return Arrays.asList(out);
	}

	private static void type(BankScreen screen, String text)
	{
		for(char c : text.toCharArray())
			screen.charTyped(c, 0);
		// 257 is the Enter key, which confirms the typed amount.
		screen.keyPressed(257, 0, 0);
	}

	@Test
	void bank()
	{
		class_1661 inventory = Game.start().field_1724.field_7514;
		// slots before the bank itself are ignored
		Game.server(MMONetwork.SYNC_BANK_SLOTS, buf -> buf.method_10794(bank(0, class_1802.field_8153, 3)));
		// A slot sync that arrives before any full sync leaves the bank unset.
		assertNull(Session.INSTANCE.getPlayerData().getBank());

		Game.server(MMONetwork.SYNC_BANK_FULL, buf -> buf.method_10794(bank(0, class_1802.field_8153, 3, 10, class_1802.field_8725, 150000, 100, class_1802.field_8543, 2)));
		Game.server(MMONetwork.OPEN_BANK_INTERFACE, buf -> buf.method_10807(POS));
		BankScreen screen = Game.screen(BankScreen.class);
		List<String> drawn = Game.render(12, 12);
		assertTrue(tooltip(drawn, "3") && drawn.contains("150k"), drawn.toString());

		// both syncs refresh the open bank
		Game.server(MMONetwork.SYNC_BANK_SLOTS, buf -> buf.method_10794(bank(0, class_1802.field_8153, 7)));
		assertTrue(tooltip(Game.render(12, 12), "7"));
		Game.server(MMONetwork.SYNC_BANK_FULL, buf -> buf.method_10794(bank(0, class_1802.field_8153, 8, 10, class_1802.field_8725, 150000, 100, class_1802.field_8543, 2)));
		assertTrue(tooltip(Game.render(12, 12), "8"));

		// withdraw with 5, 10, All, 1, X typed as "10k" (a letter and a digit after the postfix refused), shift noted
		BankNoteButton.isSelected = false;
		// Buttons for 5, 10, All and 1, each followed by a click on bank slot 0.
		for(int y : new int[]{78, 92, 120, 64})
		{
			clickAt(206, y + 1, 0);
			clickAt(12, 12, 0);
		}
		clickAt(206, 107, 0);
		// 'a' and the trailing '5' are refused, which leaves "10k", or 10000.
		type(screen, "1a0k5");
		clickAt(12, 12, 0);
		clickAt(206, 143, 0);
		Host.holdKey(340, true);
		clickAt(12, 12, 0);
		Host.holdKey(340, false);
		// Reset because the flag is static and would carry into later tests.
		BankNoteButton.isSelected = false;
		assertEquals(Arrays.asList("5 0 false", "10 0 false", MAX + " 0 false", "1 0 false", "10000 0 false", MAX + " 0 true"), read(Game.sent(MMONetwork.BANK_WITHDRAW), 2));

		// deposit from an inventory slot (an empty one sends nothing)
		inventory.method_5447(9, new class_1799(class_1802.field_8153, 20));
		inventory.method_5447(10, class_1799.field_8037);
		clickAt(766, 94, 0);
		clickAt(790, 63, 0);
		clickAt(808, 63, 0);
		clickAt(766, 107, 0);
		type(screen, "5m");
		clickAt(790, 63, 0);
		// Empty slot 10 sent nothing; "5m" becomes 5000000 for slot 9.
		assertEquals(Arrays.asList("10 9", "5000000 9"), read(Game.sent(MMONetwork.BANK_DEPOSIT), 2));

		// right-click then click moves within the bank or the inventory; a second click on the same slot drops it
		clickAt(12, 12, 1);
		clickAt(12, 12, 0);
		clickAt(12, 12, 1);
		clickAt(48, 12, 0);
		clickAt(790, 63, 1);
		clickAt(790, 121, 0);
		// The repeated click on bank slot 0 dropped the selection, so only 0 to 2 is sent.
		assertEquals(Arrays.asList("0 2"), read(Game.sent(MMONetwork.BANK_MOVE_BANK), 2));
		assertEquals(Arrays.asList("9 0"), read(Game.sent(MMONetwork.BANK_MOVE_INV), 2));

		clickAt(150, 198, 0);
		clickAt(169, 198, 0);
		// Each button sends exactly one packet that holds only the position.
		read(Arrays.asList(Game.sentOnce(MMONetwork.BANK_DEPOSIT_ALL), Game.sentOnce(MMONetwork.BANK_DEPOSIT_EQUIP)), 0);

		// the wheel scrolls one row, the scrollbar drags to the end
		screen.mouseScrolled(50, 50, -1);
		// One row down, slot 10 sits at the top left, so a row holds ten slots.
		assertTrue(tooltip(Game.render(12, 12), "150000"));
		// Rendered first so the screen knows the scrollbar is hovered before the press.
		Game.render(195, 30);
		screen.mouseClicked(195, 30, 0);
		screen.mouseDragged(195, 300, 0, 0, 285);
		screen.mouseReleased(195, 300, 0);
		// At the end, slot 100 is at the top left.
		assertTrue(tooltip(Game.render(12, 12), "2"));
	}
}
