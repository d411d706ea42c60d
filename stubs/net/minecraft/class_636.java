// Stand-in for Minecraft 1.15.2's ClientPlayerInteractionManager (intermediary class_636): the game mode and reach
// as vanilla has them; the slot clicks and attacks it is asked for are kept in order for the host (getRequests():
// each a list of the request's name and its arguments, the player left out).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class class_636
{
	// gameMode
	public class_1934 field_3719 = class_1934.field_9215;
	private final List<List<Object>> requests = new ArrayList<>();

	// getReachDistance
	public float method_2904()
	{
		return field_3719.method_8386() ? 5.0F : 4.5F;
	}

	// hasLimitedAttackSpeed
	public boolean method_2924()
	{
		return !field_3719.method_8386();
	}

	// clickSlot
	public class_1799 method_2906(int syncId, int slotId, int mouseButton, class_1713 actionType, class_1657 player)
	{
		requests.add(Arrays.asList("clickSlot", syncId, slotId, mouseButton, actionType));
		return class_1799.field_8037;
	}

	// attackEntity
	public void method_2918(class_1657 player, class_1297 target)
	{
		requests.add(Arrays.asList("attackEntity", target));
	}

	// attackBlock
	public boolean method_2910(class_2338 pos, class_2350 direction)
	{
		requests.add(Arrays.asList("attackBlock", pos, direction));
		return true;
	}

	public List<List<Object>> getRequests()
	{
		return Collections.unmodifiableList(requests);
	}

	public void clearRequests()
	{
		requests.clear();
	}
}
