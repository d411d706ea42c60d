/*
 * Checks that the client decides item use by skill level, using the level the server sets. A fresh
 * player cannot use the wizard hat, but after a SET_XP packet brings Magic to level 5 it can. The
 * iron longsword stays unusable at that point.
 */
package party.lemons.mmo.client;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.item.StatItem;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.SkillRef;

import static org.junit.jupiter.api.Assertions.*;

class ItemRequirementsTest
{
	@Test
	void itemRequirements()
	{
		class_310 client = Game.start();
		StatItem hat = (StatItem) ItemRef.WIZARD_HAT;
		assertFalse(MMOCommon.BRIDGE.canUse(client.field_1724, hat));
		// Magic starts at level 1 before any XP arrives.
		assertEquals(1, MMOCommon.BRIDGE.getLevel(client.field_1724, SkillRef.MAGIC, true));

		Game.server(MMONetwork.SET_XP, buf -> {
			// The packet carries the skill's raw registry id as a byte, then the total XP as an
			// int.
			buf.writeByte(SkillRef.SKILL_REGISTRY.method_10249(SkillRef.MAGIC));
			// Sending exactly the XP that level 5 needs must give level 5, not 4.
			buf.writeInt(SkillRef.MAGIC.getXPForLevel(5));
		});
		assertTrue(MMOCommon.BRIDGE.canUse(client.field_1724, hat));
		assertEquals(5, MMOCommon.BRIDGE.getLevel(client.field_1724, SkillRef.MAGIC, false));
		assertFalse(MMOCommon.BRIDGE.canUse(client.field_1724, (StatItem) ItemRef.IRON_LONGSWORD));
	}
}
