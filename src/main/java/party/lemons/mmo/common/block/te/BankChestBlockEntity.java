package party.lemons.mmo.common.block.te;

import net.minecraft.class_2595;

// The bank chest's block entity: a chest drawn with the bank's look; its contents are the player's bank, kept elsewhere
public class BankChestBlockEntity extends class_2595
{
	public BankChestBlockEntity()
	{
		super(BlockEntityRef.BANK_CHEST);
	}
}
