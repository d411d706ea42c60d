package party.lemons.mmo.common.world;

import java.awt.Polygon;

import net.minecraft.class_2540;

/**
 * A region of the world seen from above: a closed outline of block x/z corners, its last corner joined to its first.
 * Wire format: int corner count, then per corner int x, int z.
 */
public class WorldRegion2D
{
	private final int[] xPoints;
	private final int[] zPoints;
	private Polygon shape;

	public WorldRegion2D(class_2540 buf)
	{
		int count = buf.readInt();
		if(count < 0 || count > buf.readableBytes() / 8)
			throw new IndexOutOfBoundsException("Region corner count " + count + " exceeds readable bytes " + buf.readableBytes());

		xPoints = new int[count];
		zPoints = new int[count];
		for(int i = 0; i < count; i++)
		{
			xPoints[i] = buf.readInt();
			zPoints[i] = buf.readInt();
		}
	}

	/** Builds the outline as a polygon in x (its x) and z (its y), kept for the border drawing. */
	public Polygon createShape()
	{
		shape = new Polygon(xPoints, zPoints, xPoints.length);
		return shape;
	}

	/** The outline built by createShape (built now if it was not yet). */
	public Polygon getShape()
	{
		return shape != null ? shape : createShape();
	}
}
