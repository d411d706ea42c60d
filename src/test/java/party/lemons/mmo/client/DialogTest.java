/*
 * Drives DialogScreen through DIALOG packets: a single line with Continue, a multi-choice line, a
 * later line, a resize and a close. Each packet carries the npc name, the type's ordinal, a title
 * and its lines, with a line count only for MULTI. The {npc} and {player} placeholders are filled
 * in when drawn, and clicks answer with a DIALOG_RESULT byte.
 */
package party.lemons.mmo.client;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.gui.DialogScreen;
import party.lemons.mmo.common.dialog.DialogType;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class DialogTest
{
	private static void dialog(String npc, DialogType type, String title, String... lines)
	{
		Game.server(MMONetwork.DIALOG, buf ->
		{
			buf.method_10814(npc);
			buf.writeByte(type.ordinal());
			buf.method_10814(title);
			// Only MULTI writes a count before its lines.
			if(type == DialogType.MULTI)
				buf.writeByte(lines.length);
			for(String line : lines)
				buf.method_10814(line);
		});
	}

	@Test
	void dialog()
	{
		class_310 client = Game.start();
		dialog("Bob", DialogType.SINGLE, "{npc}", "Hello {player}, I am {npc}.");
		DialogScreen screen = Game.screen(DialogScreen.class);
		List<String> text = Game.render(0, 0);
		assertTrue(text.contains("Bob") && text.contains("Hello Player, I am Bob.") && text.contains("Continue"), text.toString());
		Game.click(225, 160);
		// The Continue button answers with 0.
		assertEquals(0, Game.sentOnce(MMONetwork.DIALOG_RESULT).readByte());

		// "-1" keeps the NPC's name; the same screen shows the choices and the earlier line in the history
		dialog("-1", DialogType.MULTI, "{npc}", "Yes {player}", "Bye {npc}");
		// A second dialog packet reuses the open screen.
		assertSame(screen, client.field_1755);
		text = Game.render(0, 0);
		assertTrue(text.contains("Yes Player") && text.contains("Bye Bob") && text.contains("Bob: Hello Player, I..."), text.toString());
		assertFalse(text.contains("Continue"));
		Game.click(225, 182);
		List<class_2540> results = Game.sent(MMONetwork.DIALOG_RESULT);
		// The first result is still in the sent list, so there are two, and the chosen second line
		// answers 1.
		assertEquals(2, results.size());
		assertEquals(1, results.get(1).readByte());

		// the history keeps the choice that was made
		dialog("-1", DialogType.SINGLE, "{npc}", "Farewell.");
		assertTrue(Game.render(0, 0).contains("Bob: Bye Bob"));

		// a resize re-runs init: the dialog stays on its line and the history gains nothing
		screen.init(client, 800, 600);
		text = Game.render(0, 0);
		assertTrue(text.contains("Farewell.") && !text.contains("Hello Player, I am Bob."), text.toString());
		// Counting exact matches catches a doubled history entry that contains alone would miss.
		assertEquals(1, text.stream().filter("Bob: Bye Bob"::equals).count(), text.toString());

		// A CLOSE with no lines closes the screen.
		dialog("-1", DialogType.CLOSE, "");
		assertNull(client.field_1755);
	}
}
