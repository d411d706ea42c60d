/*
 * Holds the block entity type whose factory builds each bank chest's entity.
 */
package party.lemons.mmo.common.block.te;

import net.minecraft.class_2591;

public class BlockEntityRef
{
	public static final class_2591<BankChestBlockEntity> BANK_CHEST = new class_2591<>(BankChestBlockEntity::new);
}
