package party.lemons.mmo.client;

import java.util.UUID;

import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.player.BankSlot;
import party.lemons.mmo.common.player.PlayerBank;

import static org.junit.jupiter.api.Assertions.*;

class BankSlotReadingTest
{
	@Test
	void readsListedSlots()
	{
		// slots 200 and -1 lie outside the bank and are ignored
		PlayerBank bank = new PlayerBank(UUID.randomUUID(), BankTest.bank(199, class_1802.field_8153, 40, 3, class_1802.field_8725, 0, 200, class_1802.field_8153, 1, -1, class_1802.field_8153, 1));
		BankSlot last = bank.get(199);
		assertEquals(class_1802.field_8153, last.stack.method_7909());
		assertEquals(40, last.size);
		assertFalse(last.isEmpty());
		// a listed slot holding none, and unlisted ones, are empty
		assertTrue(bank.get(3).isEmpty());
		// Slot 0 is not listed at all.
		assertTrue(bank.get(0).isEmpty());
		assertTrue(bank.get(198).isEmpty());
	}
}
