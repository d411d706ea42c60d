/*
 * Checks the cast key and cast progress. With no spell selected the key sends nothing, and after
 * SYNC_SELECTED_SPELL it sends the selected index on CAST_SPELL. Once the server answers on
 * CAST_SPELL, each HUD onRender adds delta over the spell's cast time to PlayerData's progress
 * until the cast ends and resets.
 */
package party.lemons.mmo.client;

import host.Host;

import net.minecraft.class_1306;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.animation.SpellCastStaffAnimation;
import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.mixin.InGameHUDMixin;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.PlayerData;

import static org.junit.jupiter.api.Assertions.*;

class CastingTest
{
	@Test
	void casting()
	{
		class_310 client = Game.start();
		castKey();
		assertTrue(Game.sent(MMONetwork.CAST_SPELL).isEmpty());

		Game.server(MMONetwork.SYNC_SELECTED_SPELL, buf -> buf.writeByte(2));
		castKey();
		assertEquals(2, Game.sentOnce(MMONetwork.CAST_SPELL).readInt());

		// the server casts Water Strike (cast time 10); each HUD frame advances it by its delta
		Game.server(MMONetwork.CAST_SPELL, buf -> buf.writeInt(2));
		PlayerData data = Session.INSTANCE.getPlayerData();
		InGameHUDMixin hud = new InGameHUDMixin();
		hud.onRender(4F, new CallbackInfo("render", true));
		// A delta of 4 over a cast time of 10 gives 0.4.
		assertEquals(0.4F, data.getCastProgress(), 1e-6);

		SpellCastStaffAnimation.INSTANCE.transform(new class_4587(), class_1306.field_6183, client.field_1724, 0F, 0F);
		// The staff animation takes its z rotation from the same progress.
		assertEquals(0.4F, SpellCastStaffAnimation.INSTANCE.zRotation, 1e-6);

		hud.onRender(4F, new CallbackInfo("render", true));
		assertEquals(0.8F, data.getCastProgress(), 1e-6);
		hud.onRender(4F, new CallbackInfo("render", true));
		// The third frame would bring progress to 1.2, but it is back at 0 with spellCounter
		// cleared, so the cast has ended.
		assertEquals(0F, data.getCastProgress());
		assertNull(data.spellCounter);
	}

	private static void castKey()
	{
		// C is held across one Host.tick so it is seen as pressed, then released.
		Host.holdKey('C', true);
		Host.tick();
		Host.holdKey('C', false);
	}
}
