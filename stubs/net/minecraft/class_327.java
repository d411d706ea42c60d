// Stand-in for Minecraft 1.15.2's TextRenderer (intermediary class_327): draws nothing but keeps, for the host, every
// string it was asked to draw (getDrawn(), clearDrawn()) and where and how opaque (getDrawnAt()). Widths follow a plain
// rule: 6 per character, formatting codes (a section sign and the next character) take none; lines are 9 high;
// wrapping breaks at spaces and newlines.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_327
{
	private final List<String> drawn = new ArrayList<>();
	private final List<float[]> drawnAt = new ArrayList<>();

	class_327()
	{
	}

	// drawWithShadow
	public int method_1720(String text, float x, float y, int color)
	{
		return draw(text, x, y, color);
	}

	// draw
	public int method_1729(String text, float x, float y, int color)
	{
		return draw(text, x, y, color);
	}

	// draw into a vertex consumer provider
	public int method_22942(String text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 vertexConsumers, boolean seeThrough, int backgroundColor, int light)
	{
		return draw(text, x, y, color);
	}

	private int draw(String text, float x, float y, int color)
	{
		if (text == null)
			return 0;
		drawn.add(text);
		// Alpha is kept as given; the game draws any alpha below 4 as opaque.
		drawnAt.add(new float[]{x, y, color >>> 24});
		return (int) x + method_1727(text);
	}

	// getStringWidth
	public int method_1727(String text)
	{
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\u00a7')
				i++;
			else
				width += 6;
		}
		return width;
	}

	// wrapStringToWidthAsList
	public List<String> method_1728(String text, int maxWidth)
	{
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1))
		{
			String line = null;
			for (String word : paragraph.split(" ", -1))
			{
				if (line == null)
					line = word;
				else if (method_1727(line + " " + word) > maxWidth)
				{
					lines.add(line);
					line = word;
				}
				else
					line = line + " " + word;
			}
			lines.add(line);
		}
		return lines;
	}

	// getStringBoundedHeight
	public int method_1713(String text, int maxWidth)
	{
		return 9 * method_1728(text, maxWidth).size();
	}

	public List<String> getDrawn()
	{
		return Collections.unmodifiableList(drawn);
	}

	// For each string of getDrawn(): x, y and the colour's alpha (0 to 255).
	public List<float[]> getDrawnAt()
	{
		return Collections.unmodifiableList(drawnAt);
	}

	public void clearDrawn()
	{
		drawn.clear();
		drawnAt.clear();
	}
}
