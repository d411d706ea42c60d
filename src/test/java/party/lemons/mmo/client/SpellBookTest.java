/*
 * Exercises the magic screen opened with key K. Each spell has a button that is enabled up to the
 * magic level, and hovering shows a tooltip with two item icons. A click asks the server to add a
 * spell, and a release over a filled slot asks it to remove one. The slot helper is shared with
 * SpellWheelTest and plays the server's slot sync.
 */
package party.lemons.mmo.client;

import host.Host;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.spell.MagicScreen;
import party.lemons.mmo.client.gui.spell.SpellButtonWidget;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.SkillRef;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;

import static org.junit.jupiter.api.Assertions.*;

class SpellBookTest
{
	static void slot(int slot, Spell spell)
	{
		Game.server(MMONetwork.SYNC_SPELL_IN_SLOT, buf ->
		{
			buf.writeInt(slot);
			// -1 stands for an empty slot, which the session then holds as null, as the checks on
			// slot 0 show.
			buf.writeInt(spell == null ? -1 : SpellRef.SPELL_REGISTRY.method_10249(spell));
		});
	}

	@Test
	void spellBook()
	{
		class_310 client = Game.start();
		Game.server(MMONetwork.SET_XP, buf ->
		{
			buf.writeByte(SkillRef.SKILL_REGISTRY.method_10249(SkillRef.MAGIC));
			// Exactly the XP threshold of level 5, so the player sits at level 5.
			buf.writeInt(SkillRef.MAGIC.getXPForLevel(5));
		});
		Host.holdKey('K', true);
		// One tick with K held opens the screen, and the key is released again so it isn't held
		// into later ticks.
		Host.tick();
		Host.holdKey('K', false);
		MagicScreen screen = Game.screen(MagicScreen.class);

		// a button per spell in registry order, greyed below the player's magic level (5)
		List<SpellButtonWidget> spells = screen.children().stream().filter(c -> c instanceof SpellButtonWidget).map(c -> (SpellButtonWidget) c).collect(Collectors.toList());
		assertTrue(spells.get(0).canUse());
		assertTrue(spells.get(2).canUse());
		assertFalse(spells.get(3).canUse());
		// The index one past the last registry spell reaches a button after the per-spell ones,
		// which also reports it can't be used.
		assertFalse(spells.get(SpellRef.SPELL_REGISTRY.getOrderedList().size()).canUse());

		// Water Strike's button (third of the first row): tooltip, then a click adds it
		client.method_1480().clearDrawn();
		List<String> text = Game.render(495, 199);
		assertTrue(text.contains("Water Strike") && text.contains("§7Level 5"), text.toString());
		List<class_918.Drawn> icons = client.method_1480().getDrawn();
		assertEquals(2, icons.size());
		assertSame(class_1802.field_8153, icons.get(0).stack.method_7909());
		assertSame(class_1802.field_8543, icons.get(1).stack.method_7909());
		Game.click(495, 199);
		assertSame(SpellRef.WATER_STRIKE, SpellRef.SPELL_REGISTRY.method_10200(Game.sentOnce(MMONetwork.CLIENT_ADD_SPELL).readInt()));

		// the server fills slots 0 and 3, then empties 0
		slot(0, SpellRef.FIRE_STRIKE);
		slot(3, SpellRef.WIND_STRIKE);
		slot(0, null);
		Spell[] list = Session.INSTANCE.getPlayerData().getSpellList();
		assertNull(list[0]);
		assertSame(SpellRef.WIND_STRIKE, list[3]);

		// releasing over slot 3 (left + 35, top + 9 + 3 * 13) removes it
		Host.clearSent();
		text = Game.render(432, 240);
		assertTrue(text.contains("Wind Strike") && text.contains("§7Level 1"), text.toString());
		Game.click(432, 240);
		assertEquals(3, Game.sentOnce(MMONetwork.CLIENT_REMOVE_SPELL).readByte());
		assertTrue(Game.sent(MMONetwork.CLIENT_ADD_SPELL).isEmpty());
	}
}
