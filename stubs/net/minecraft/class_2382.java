// Stand-in for Minecraft 1.15.2's Vec3i (intermediary class_2382): three int coordinates.
package net.minecraft;

public class class_2382
{
	private final int x;
	private final int y;
	private final int z;

	public class_2382(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// getX
	public int method_10263()
	{
		return x;
	}

	// getY
	public int method_10264()
	{
		return y;
	}

	// getZ
	public int method_10260()
	{
		return z;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof class_2382))
			return false;
		class_2382 v = (class_2382) o;
		return x == v.x && y == v.y && z == v.z;
	}

	@Override
	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}
}
