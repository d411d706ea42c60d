// Stand-in for Minecraft 1.15.2's DrawableHelper (intermediary class_332): fills and blits draw nothing; text goes to
// the text renderer, which keeps it.
package net.minecraft;

public abstract class class_332
{
	public static void fill(int x1, int y1, int x2, int y2, int color)
	{
	}

	protected void fillGradient(int x1, int y1, int x2, int y2, int colorStart, int colorEnd)
	{
	}

	public void drawCenteredString(class_327 font, String text, int centerX, int y, int color)
	{
		font.method_1720(text, (float) (centerX - font.method_1727(text) / 2), (float) y, color);
	}

	public void blit(int x, int y, int u, int v, int width, int height)
	{
	}

	public static void blit(int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight)
	{
	}
}
