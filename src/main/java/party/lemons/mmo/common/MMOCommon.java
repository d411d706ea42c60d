package party.lemons.mmo.common;

import party.lemons.mmo.common.util.SideBridge;

public class MMOCommon
{
	public static final String MODID = "mmocommon";

	/** What the shared code asks of the side it runs on; the client sets it at start. */
	public static SideBridge BRIDGE;
}
