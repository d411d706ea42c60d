/*
 * Checks the player's reach and the attack hook, each run on a bare hook instance wired to the
 * test client's parts. Reach is 4.5 or 5 depending on the game mode, plus any bonus from the held
 * item or worn armour. An attack with nothing targeted, or aimed at a block that has turned into
 * air, only starts a 10-tick cooldown. An attack on an entity or a solid block sends a request to
 * the interaction manager.
 */
package party.lemons.mmo.client;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.mixin.ClientPlayerInteractionManagerMixin;
import party.lemons.mmo.client.mixin.MinecraftClientMixin;
import party.lemons.mmo.common.entity.EntityRef;
import party.lemons.mmo.common.item.ItemRef;

import static org.junit.jupiter.api.Assertions.*;

class ReachAndAttackTest
{
	@Test
	void reachAndAttack()
	{
		class_310 client = Game.start();
		ClientPlayerInteractionManagerMixin reach = new ClientPlayerInteractionManagerMixin();
		// Only field_3719 is set, which is enough for method_2904 to pick the base reach of 4.5 or
		// 5.
		reach.field_3719 = class_1934.field_9215;
		assertEquals(4.5F, reach.method_2904());
		reach.field_3719 = class_1934.field_9220;
		assertEquals(5F, reach.method_2904());

		// the reach bonus of what the player holds and wears counts; armour in the hand does not
		client.field_1724.field_7514.field_7547.set(client.field_1724.field_7514.field_7545, new class_1799(ItemRef.IRON_LONGSWORD));
		client.field_1724.field_7514.field_7544.set(0, new class_1799(ItemRef.WIZARD_HAT));
		// With both items, reach rises from 4.5 to 5.5.
		assertEquals(5.5F, reach.method_2904());
		// Both slots are emptied again so that later reach checks start from the base value.
		client.field_1724.field_7514.field_7547.set(client.field_1724.field_7514.field_7545, class_1799.field_8037);
		client.field_1724.field_7514.field_7544.set(0, class_1799.field_8037);

		client.field_1761.field_3719 = class_1934.field_9215;
		client.field_1761.clearRequests();
		MinecraftClientMixin attack = new MinecraftClientMixin();
		// The attack hook is built bare, so it is given the client's interaction manager, player
		// and world to act on.
		attack.field_1761 = client.field_1761;
		attack.field_1724 = client.field_1724;
		attack.field_1687 = client.field_1687;

		// nothing targeted: only the cooldown starts
		attack.method_1536();
		// The cooldown is set to 10 even though no request was sent.
		assertEquals(10, attack.field_1771);
		assertTrue(client.field_1761.getRequests().isEmpty());

		// The cooldown is set back to 0 before the next attack.
		attack.field_1771 = 0;
		attack.field_1765 = new class_3966(EntityRef.NPC.method_5883(client.field_1687), new class_243(0, 0, 0));
		attack.method_1536();
		assertEquals("attackEntity", client.field_1761.getRequests().get(0).get(0));
		assertTrue(client.field_1724.field_6252);
		// Hitting an entity also makes the player swing, using the hand field_5808.
		assertEquals(class_1268.field_5808, client.field_1724.field_6266);

		class_2338 pos = new class_2338(1, 64, 2);
		// A block is placed first so that the hit below lands on something solid.
		client.field_1687.method_8501(pos, class_2246.field_10034.method_9564());
		attack.field_1765 = new class_3965(new class_243(1, 64, 2), class_2350.field_11036, pos, false);
		attack.method_1536();
		List<Object> block = client.field_1761.getRequests().get(1);
		assertEquals(Arrays.asList("attackBlock", pos, class_2350.field_11036), block);

		// a block that has gone (air) counts as a miss
		client.field_1687.method_8501(pos, class_2246.field_10124.method_9564());
		attack.method_1536();
		// No third request is sent, and the cooldown is back at 10, just as for a miss.
		assertEquals(2, client.field_1761.getRequests().size());
		assertEquals(10, attack.field_1771);
	}
}
