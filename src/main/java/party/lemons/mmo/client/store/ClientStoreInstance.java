/*
 * Client copy of one entity's shop items, where set replaces a slot in the array and tick does
 * nothing.
 */
package party.lemons.mmo.client.store;

import party.lemons.mmo.common.shop.ShopContainer;
import party.lemons.mmo.common.shop.StoreItem;

public class ClientStoreInstance implements ShopContainer
{

    private final int entityID;
    public final StoreItem[] items;

    public ClientStoreInstance(int entityID, StoreItem[] items)
    {
        this.entityID = entityID;
        this.items = items;
    }

    @Override
    public void tick()
    {

    }

    @Override
    public void set(int index, StoreItem storeItem)
    {
        // Writes into the array given to the constructor, and an index outside it throws.
        this.items[index] = storeItem;
    }
}
