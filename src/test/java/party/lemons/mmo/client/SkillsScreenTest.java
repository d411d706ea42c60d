/*
 * Checks that the skills screen opens with L, shows each skill's level and a tooltip for a hovered
 * skill, and can be reached from the inventory's tab. The server sets Magic to 5 XP past level 7.
 * The test then checks the level list, the power level total and Magic's tooltip, which shows its
 * XP and what remains to level 8.
 */
package party.lemons.mmo.client;

import host.Host;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.gui.MMOInventoryScreen;
import party.lemons.mmo.client.gui.SkillsScreen;
import party.lemons.mmo.client.gui.quest.QuestScreen;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.SkillRef;

import static org.junit.jupiter.api.Assertions.*;

class SkillsScreenTest
{
	@Test
	void skillsScreen()
	{
		class_310 client = Game.start();
		int magicXp = SkillRef.MAGIC.getXPForLevel(7) + 5;
		Game.server(MMONetwork.SET_XP, buf -> {
			// Skill id 2 is written directly; it is the third skill, and its level shows up as the
			// 7 in the list below.
			buf.writeByte(2);
			buf.writeInt(magicXp);
		});

		// L does nothing while a screen is open
		client.method_1507(new QuestScreen());
		Host.holdKey('L', true);
		Host.tick();
		Game.screen(QuestScreen.class);
		// Once the screen is closed, the next tick with L still held opens the skills screen.
		client.method_1507(null);
		Host.tick();
		Host.holdKey('L', false);
		SkillsScreen screen = Game.screen(SkillsScreen.class);

		int left = (screen.width - 176) / 2, top = (screen.height - 166) / 2;
		List<String> drawn = Game.render(0, 0);
		// The power level is the sum of the eight levels: 7 plus seven 1s gives 14.
		assertEquals(java.util.Arrays.asList("Power Level: 14", "1", "1", "7", "1", "1", "1", "1", "1"), drawn);

		// Magic, the third skill, sits on the second row's left
		drawn = Game.render(left + 40, top + 52);
		// Only the last three strings are the tooltip: the name, the current XP, and the XP needed
		// for level 8 minus the current XP.
		assertEquals(java.util.Arrays.asList("\u00a7eMagic\u00a7r", "\u00a77XP: " + magicXp + "\u00a7r", "\u00a77Remaining: " + (SkillRef.MAGIC.getXPForLevel(8) - magicXp) + "\u00a7r"), drawn.subList(drawn.size() - 3, drawn.size()));

		client.method_1507(new MMOInventoryScreen(client.field_1724));
		// y = top + 21 lands in the second tab, which spans 20 to 40 pixels below the top, and
		// that tab opens the skills screen.
		Game.click(left - 19, top + 21);
		Game.screen(SkillsScreen.class);
	}
}
