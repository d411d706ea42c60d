package party.lemons.mmo.common.shop;

/** Something holding a store's items. */
public interface ShopContainer
{
	void tick();

	void set(int index, StoreItem storeItem);
}
