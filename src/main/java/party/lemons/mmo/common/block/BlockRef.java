/*
 * Builds the MMO's blocks as static constants, each copying the settings of an existing game
 * block; the bank chest is the only one here that creates a block entity.
 */
package party.lemons.mmo.common.block;

import net.minecraft.class_1922;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2586;

import party.lemons.mmo.common.block.te.BankChestBlockEntity;

// The MMO's blocks; their items are in ItemRef
public class BlockRef
{
	// the bank chest, drawn by its block entity
	public static final class_2248 BANK = new class_2237(class_2248.class_2251.method_9630(class_2246.field_10034))
	{
		@Override
		public class_2586 method_10123(class_1922 view)
		{
			// A fresh entity for each placed bank chest, which its renderer then draws.
			return new BankChestBlockEntity();
		}
	};
	public static final class_2248 CHAIN = new class_2248(class_2248.class_2251.method_9630(class_2246.field_10576));
	public static final class_2248 WALL_LANTERN = new class_2248(class_2248.class_2251.method_9630(class_2246.field_16541));
	public static final WorkstationBlock SMELTING_FURNACE = new WorkstationBlock(class_2248.class_2251.method_9630(class_2246.field_10181));
}
