package party.lemons.mmo.common.crafting;

import net.minecraft.class_2540;

/**
 * The two inventory slots of an item-on-item use that opened a crafting interface, sent back with the craft request.
 * Wire format: byte slot of the item used, byte slot of the item it was used on (player inventory indices).
 */
public class InteractionItems
{
	private final int usedSlot;
	private final int targetSlot;

	public InteractionItems(class_2540 buf)
	{
		this.usedSlot = buf.readByte();
		this.targetSlot = buf.readByte();
	}

	public void write(class_2540 buf)
	{
		buf.writeByte(usedSlot);
		buf.writeByte(targetSlot);
	}
}
