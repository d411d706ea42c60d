// Stand-in for Minecraft 1.15.2's World (intermediary class_1937): block states kept in a plain map, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_1922
{
	private final Map<class_2338, class_2680> states = new HashMap<>();

	// getBlockState
	public class_2680 method_8320(class_2338 pos)
	{
		class_2680 state = states.get(pos);
		return state == null ? class_2246.field_10124.method_9564() : state;
	}

	// setBlockState: the host builds the world with it
	public boolean method_8501(class_2338 pos, class_2680 state)
	{
		if (state.method_11588())
			states.remove(pos);
		else
			states.put(pos, state);
		return true;
	}
}
