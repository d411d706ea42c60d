package party.lemons.mmo.common.shop;

import net.minecraft.class_1792;
import net.minecraft.class_2540;

/**
 * An item a store has, how many it holds, and its price.
 */
public class StoreItem
{
	private final class_1792 item;
	private final int quantity;
	private int price = 0;

	private StoreItem(class_1792 item, int quantity)
	{
		this.item = item;
		this.quantity = quantity;
	}

	/** Wire format: varint item raw id, int quantity. The price is not part of it. */
	public static StoreItem fromBuf(class_2540 buf)
	{
		class_1792 item = class_1792.method_7875(buf.method_10816());
		int quantity = buf.readInt();
		return new StoreItem(item, quantity);
	}

	public class_1792 getItem()
	{
		return item;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public int getPrice()
	{
		return price;
	}

	public void setPrice(int price)
	{
		this.price = price;
	}
}
