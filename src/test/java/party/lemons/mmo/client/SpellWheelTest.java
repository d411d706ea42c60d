/*
 * Checks the spell wheel opened by holding R. The wheel stays open over ticks while R is held and
 * shows the slotted spell under the cursor. On release it closes and sends that spell's id as a
 * byte. A later server sync of the selected spell replaces the session's current spell.
 */
package party.lemons.mmo.client;

import host.Host;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.spell.SpellSelectionScreen;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.spell.SpellRef;

import static org.junit.jupiter.api.Assertions.*;

class SpellWheelTest
{
	@Test
	void spellWheel()
	{
		class_310 client = Game.start();
		SpellBookTest.slot(1, SpellRef.WIND_STRIKE);
		SpellBookTest.slot(5, SpellRef.FIRE_STRIKE);
		Host.holdKey('R', true);
		Host.tick();
		SpellSelectionScreen wheel = Game.screen(SpellSelectionScreen.class);
		Host.tick();
		// A second tick with R still held must neither close nor replace the wheel.
		assertSame(wheel, client.field_1755);

		// fully grown (radius 30 round the centre 480, 270): the two slotted spells sit left and right
		Game.clearDrawn();
		wheel.render(451, 269, 4F);
		assertTrue(Game.drawn().contains("Wind Strike"), Game.drawn().toString());
		Game.clearDrawn();
		wheel.render(511, 269, 0F);
		assertTrue(Game.drawn().contains("Fire Strike"), Game.drawn().toString());
		// Hovering alone sends nothing.
		assertTrue(Host.sent().isEmpty());

		// letting go of R over Fire Strike closes the wheel and selects it
		Host.holdKey('R', false);
		Host.tick();
		assertNull(client.field_1755);
		assertSame(SpellRef.FIRE_STRIKE, SpellRef.SPELL_REGISTRY.method_10200(Game.sentOnce(MMONetwork.CLIENT_SET_SELECTED_SPELL).readByte()));

		Game.server(MMONetwork.SYNC_SELECTED_SPELL, buf -> buf.writeByte(SpellRef.SPELL_REGISTRY.method_10249(SpellRef.MEDITATE)));
		assertSame(SpellRef.MEDITATE, Session.INSTANCE.getPlayerData().getCurrentSpell());
	}
}
