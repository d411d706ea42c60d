/*
 * Checks how SET_XP packets update the client's skill XP, chat and HUD. Four updates are sent:
 * Forestry reaches level 5 and then gains 10 more, and Magic goes to 40 and then back to 30. Only
 * the first crossing into a new level posts a chat message, and the HUD then draws each change as
 * a signed amount.
 */
package party.lemons.mmo.client;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.GameHUD;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;

import static org.junit.jupiter.api.Assertions.*;

class SkillXpTest
{
	@Test
	void skillXp()
	{
		class_310 client = Game.start();
		List<class_2561> chat = client.field_1724.getReceivedMessages();
		chat.clear();
		// The HUD is drawn once before any XP arrives, so the changes below are the first it has
		// to show.
		GameHUD.INSTANCE.render(0, 0, 100F);

		int level5 = SkillRef.FORESTRY.getXPForLevel(5);
		setXp(SkillRef.FORESTRY, level5);
		setXp(SkillRef.FORESTRY, level5 + 10);
		setXp(SkillRef.MAGIC, 40);
		setXp(SkillRef.MAGIC, 30);

		assertEquals(level5 + 10, Session.INSTANCE.getPlayerData().getSkillXP(SkillRef.FORESTRY));
		assertEquals(30, Session.INSTANCE.getPlayerData().getSkillXP(SkillRef.MAGIC));
		// Only reaching Forestry level 5 posts a message; the later 10 XP keeps level 5, and
		// Magic's 40 and 30 stay below any message.
		assertEquals(1, chat.size());
		assertEquals("Level Up! You are now level 5 in Forestry!", chat.get(0).method_10851());

		Game.clearDrawn();
		GameHUD.INSTANCE.render(0, 0, 0F);
		// Each change is shown as a difference from the previous value: level5 from 0, then +10,
		// +40, and 30 - 40 = -10.
		assertEquals(java.util.Arrays.asList("+" + level5, "+10", "+40", "-10"), Game.drawn());
	}

	private static void setXp(Skill skill, int xp)
	{
		Game.server(MMONetwork.SET_XP, buf -> {
			// The skill goes as its raw registry id in one byte, followed by its total XP as an
			// int.
			buf.writeByte(SkillRef.SKILL_REGISTRY.method_10249(skill));
			buf.writeInt(xp);
		});
	}
}
