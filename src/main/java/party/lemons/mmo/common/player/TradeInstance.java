package party.lemons.mmo.common.player;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * A trade between two players, seen from one side: side A is the player who asked for the trade.
 */
public class TradeInstance
{
	public static final int TRADE_SLOTS = 10;

	public final String otherPlayerName;
	private final boolean isA;

	/** Whether the offer stage (1) and the confirm stage (2) have been accepted. */
	public boolean accepted1 = false, accepted2 = false;
	public boolean isOnConfirm = false;

	private final class_2371<class_1799> offer = class_2371.method_10213(TRADE_SLOTS, class_1799.field_8037);
	private final class_2371<class_1799> receive = class_2371.method_10213(TRADE_SLOTS, class_1799.field_8037);

	public TradeInstance(String otherPlayerName, int freeSlots, boolean isA)
	{
		this.otherPlayerName = otherPlayerName;
		this.isA = isA;
	}

	/** What this side offers. */
	public class_2371<class_1799> getOffer()
	{
		return offer;
	}

	/** What the other side offers. */
	public class_2371<class_1799> getReceive()
	{
		return receive;
	}

	/** Sets side A's or side B's offer: this side's own when isA is its side, else the other player's. */
	public void setStacks(boolean isA, class_2371<class_1799> stacks)
	{
		class_2371<class_1799> target = isA == this.isA ? offer : receive;
		for(int i = 0; i < TRADE_SLOTS; i++)
			target.set(i, i < stacks.size() ? stacks.get(i) : class_1799.field_8037);
	}
}
