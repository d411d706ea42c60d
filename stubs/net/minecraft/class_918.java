// Stand-in for Minecraft 1.15.2's ItemRenderer (intermediary class_918): draws nothing but keeps, for the host, each
// non-empty stack it was asked to draw (getDrawn(): stack, GUI x/y or the transformation mode) and each item overlay
// with the count text the game would draw over it (getOverlays(): null text when the game draws none); clearDrawn()
// empties both.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_918
{
	// zOffset
	public float field_4730;
	private final class_763 models = new class_763();
	private final List<Drawn> drawn = new ArrayList<>();
	private final List<Drawn> overlays = new ArrayList<>();

	public class_918()
	{
	}

	// getModels
	public class_763 method_4012()
	{
		return models;
	}

	// renderGuiItem
	public void method_4023(class_1799 stack, int x, int y)
	{
		keep(drawn, new Drawn(stack, x, y, null, null));
	}

	// renderGuiItem for an entity
	public void method_4026(class_1309 entity, class_1799 stack, int x, int y)
	{
		keep(drawn, new Drawn(stack, x, y, null, null));
	}

	// renderItem
	public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers)
	{
		keep(drawn, new Drawn(stack, 0, 0, mode, null));
	}

	// renderGuiItemOverlay
	public void method_4025(class_327 textRenderer, class_1799 stack, int x, int y)
	{
		method_4022(textRenderer, stack, x, y, null);
	}

	// renderGuiItemOverlay with a count label: the label, else the count when it is not 1
	public void method_4022(class_327 textRenderer, class_1799 stack, int x, int y, String countLabel)
	{
		String text = countLabel != null ? countLabel : stack.method_7947() != 1 ? String.valueOf(stack.method_7947()) : null;
		keep(overlays, new Drawn(stack, x, y, null, text));
	}

	// getArmorVertexConsumer
	public static class_4588 method_23181(class_4597 provider, class_1921 layer, boolean solid, boolean glint)
	{
		return provider.method_23000(layer);
	}

	private static void keep(List<Drawn> list, Drawn entry)
	{
		if(!entry.stack.method_7960())
			list.add(entry);
	}

	public List<Drawn> getDrawn()
	{
		return Collections.unmodifiableList(drawn);
	}

	public List<Drawn> getOverlays()
	{
		return Collections.unmodifiableList(overlays);
	}

	public void clearDrawn()
	{
		drawn.clear();
		overlays.clear();
	}

	public static final class Drawn
	{
		public final class_1799 stack;
		public final int x;
		public final int y;
		public final class_809.class_811 mode;
		public final String text;

		Drawn(class_1799 stack, int x, int y, class_809.class_811 mode, String text)
		{
			this.stack = stack;
			this.x = x;
			this.y = y;
			this.mode = mode;
			this.text = text;
		}
	}
}
