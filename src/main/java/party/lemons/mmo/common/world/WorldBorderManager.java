package party.lemons.mmo.common.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The regions whose borders are drawn, as the server last sent them.
 */
public class WorldBorderManager
{
	private static final List<WorldRegion2D> BORDERS = new ArrayList<>();

	public static void clearBorders()
	{
		BORDERS.clear();
	}

	public static void addBorder(WorldRegion2D region)
	{
		BORDERS.add(region);
	}

	public static List<WorldRegion2D> getBorders()
	{
		return Collections.unmodifiableList(BORDERS);
	}
}
