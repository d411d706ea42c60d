/*
 * Checks the quest screen from the server's progress packets through to the journal text shown for
 * a chosen quest. The quest screen's full render cannot run here, so journal draws each list row
 * directly and clicks to select the hovered row. child then reads back the log's text entries. A
 * second test checks that a scroll panel passes clicks to its element in coordinates relative to
 * its own position.
 */
package party.lemons.mmo.client;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_364;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.gui.MMOInventoryScreen;
import party.lemons.mmo.client.gui.quest.QuestListWidget;
import party.lemons.mmo.client.gui.quest.QuestLogWidget;
import party.lemons.mmo.client.gui.quest.QuestScreen;
import party.lemons.mmo.client.gui.widget.ScrollPanelWidget;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

/** The quest screen's own render needs a GL context (GL11 scissor), so its two lists are drawn and read directly. */
class QuestsTest
{
	@Test
	void quests()
	{
		class_310 client = Game.start();
		// One int per quest, in list order: 0, 40 and 100. The journal texts checked below are
		// what the screen shows for these values.
		Game.server(MMONetwork.SYNC_ALL_QUEST_PROGRESS, buf -> {
			buf.writeInt(0);
			buf.writeInt(40);
			buf.writeInt(100);
		});
		// Pressing J for one tick opens the quest screen.
		Host.holdKey('J', true);
		Host.tick();
		Host.holdKey('J', false);
		QuestScreen screen = Game.screen(QuestScreen.class);

		assertTrue(journal(screen, 0).startsWith("I can start this quest by speaking to the Woodcutter at the edge of the forest."));
		// The list rows draw only the three quest titles, in the order of the progress values.
		assertEquals(java.util.Arrays.asList("The Lost Axe", "Smith's Apprentice", "The Hungry Gnome"), Game.drawn());
		assertEquals("The Smith needs five iron ingots smelted at the furnace before he will teach me.", journal(screen, 1));
		assertTrue(journal(screen, 2).endsWith("I baked the bread. I should take it to the gnome. QUEST COMPLETE! The gnome shared his secret recipe with me."));

		// A single update for quest 0, now at 40, must replace that quest's journal text while the
		// screen is open.
		Game.server(MMONetwork.SYNC_SINGLE_QUEST_PROGRESS, buf -> {
			buf.writeInt(0);
			buf.writeInt(40);
		});
		assertEquals("The Woodcutter has lost his axe somewhere among the trees to the north. I found the axe stuck in an old oak. I should take it back to the Woodcutter.", journal(screen, 0));

		client.method_1507(new MMOInventoryScreen(client.field_1724));
		// y = top + 61 lands in the fourth tab, which spans 60 to 80 pixels below the top, and
		// that tab opens the quest screen.
		Game.click((screen.width - 176) / 2 - 19, (screen.height - 166) / 2 + 61);
		Game.screen(QuestScreen.class);
	}

	@Test
	void aClickInAScrollPanelReachesItsElementAtThePanelsOwnPosition()
	{
		// Records the coordinates that reach clickElement, so they can be checked after the click.
		double[] clicked = new double[2];
		ScrollPanelWidget<QuestListWidget.QuestEntry> panel = new ScrollPanelWidget<QuestListWidget.QuestEntry>(100, 50, 109, 54)
		{
			@Override
			protected boolean clickElement(double x, double y, int button)
			{
				clicked[0] = x;
				clicked[1] = y;
				return true;
			}

			@Override
			public int getEntryHeight()
			{
				return 18;
			}
		};
		// A click at (110, 70) reaches the element as (10, 20): the panel's own position of (100,
		// 50) is taken off.
		assertTrue(panel.mouseClicked(110, 70, 0));
		assertArrayEquals(new double[]{10, 20}, clicked);
		// A click at y = 120 is refused and never reaches the element.
		assertFalse(panel.mouseClicked(110, 120, 0));
	}

	/** Draws the quest list with the mouse over a row, clicks it and returns the journal text shown. */
	private static String journal(QuestScreen screen, int row)
	{
		// Each row is drawn with hovered set only for the chosen row, so the click at (0, 0) picks
		// the row by hover state rather than by coordinates.
		QuestListWidget list = child(screen, QuestListWidget.class);
		Game.clearDrawn();
		for(int i = 0; i < list.children().size(); i++)
			list.children().get(i).render(i, 18 * i, 0, 109, 18, 0, 0, i == row, 0F);
		screen.mouseClicked(0, 0, 0);

		List<String> lines = new ArrayList<>();
		for(QuestLogWidget.TextEntry entry : child(screen, QuestLogWidget.class).children())
			lines.add(entry.getText());
		// The log's entries are joined with single spaces, which is how the expected strings above
		// are written.
		return String.join(" ", lines);
	}

	private static <T> T child(QuestScreen screen, Class<T> type)
	{
		for(class_364 child : screen.children())
			if(type.isInstance(child))
				return type.cast(child);
		// Fails the test outright when the screen has no child of the requested type.
		throw new AssertionError("no " + type.getSimpleName());
	}
}
