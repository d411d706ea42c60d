package party.lemons.mmo.common.player;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2499;

/**
 * A player's bank of 200 slots.
 * Tag format: "slots", a list of compounds, one per filled slot: "sl", int, the slot index, with the slot's own
 * fields (see BankSlot). Slots not listed are empty; indices outside the bank are ignored.
 */
public class PlayerBank
{
	public static final int SIZE = 200;

	private final BankSlot[] slots = new BankSlot[SIZE];

	public PlayerBank(UUID owner, class_2487 tag)
	{
		for(int i = 0; i < SIZE; i++)
			slots[i] = new BankSlot(new class_2487());

		class_2499 list = tag.method_10554("slots", 10);
		for(int i = 0; i < list.size(); i++)
		{
			class_2487 slotTag = list.method_10602(i);
			set(slotTag.method_10550("sl"), new BankSlot(slotTag));
		}
	}

	public BankSlot get(int index)
	{
		return slots[index];
	}

	public void set(int index, BankSlot slot)
	{
		if(index >= 0 && index < SIZE)
			slots[index] = slot;
	}
}
