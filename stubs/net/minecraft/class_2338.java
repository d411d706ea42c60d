// Stand-in for Minecraft 1.15.2's BlockPos (intermediary class_2338): a block position, packed into a long as the
// game does (x 26 bits at 38, z 26 bits at 12, y 12 bits at 0).
package net.minecraft;

public class class_2338 extends class_2382
{
	public class_2338(int x, int y, int z)
	{
		super(x, y, z);
	}

	// asLong
	public long method_10063()
	{
		return ((long) method_10263() & 0x3FFFFFFL) << 38 | ((long) method_10260() & 0x3FFFFFFL) << 12 | ((long) method_10264() & 0xFFFL);
	}

	// fromLong
	public static class_2338 method_10092(long packed)
	{
		int x = (int) (packed >> 38);
		int y = (int) (packed << 52 >> 52);
		int z = (int) (packed << 26 >> 38);
		return new class_2338(x, y, z);
	}
}
