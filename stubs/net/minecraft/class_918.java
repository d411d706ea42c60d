// Stand-in for Minecraft 1.15.2's ItemRenderer (intermediary class_918): draws nothing but keeps, for the host, each
// non-empty stack it was asked to draw (getDrawn(): stack, GUI x/y or the transformation mode); clearDrawn() empties
// that list.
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

	// getModels
	public class_763 method_4012()
	{
		return models;
	}

	// renderGuiItem
	public void method_4023(class_1799 stack, int x, int y)
	{
		keep(new Drawn(stack, x, y, null));
	}

	// renderGuiItem for an entity
	public void method_4026(class_1309 entity, class_1799 stack, int x, int y)
	{
		keep(new Drawn(stack, x, y, null));
	}

	// renderItem
	public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers)
	{
		keep(new Drawn(stack, 0, 0, mode));
	}

	// renderGuiItemOverlay
	public void method_4025(class_327 textRenderer, class_1799 stack, int x, int y)
	{
	}

	// renderGuiItemOverlay with a count label
	public void method_4022(class_327 textRenderer, class_1799 stack, int x, int y, String countLabel)
	{
	}

	// getArmorVertexConsumer
	public static class_4588 method_23181(class_4597 provider, class_1921 layer, boolean solid, boolean glint)
	{
		return provider.method_23000(layer);
	}

	private void keep(Drawn entry)
	{
		if(!entry.stack.method_7960())
			drawn.add(entry);
	}

	public List<Drawn> getDrawn()
	{
		return Collections.unmodifiableList(drawn);
	}

	public void clearDrawn()
	{
		drawn.clear();
	}

	public static final class Drawn
	{
		public final class_1799 stack;
		public final int x;
		public final int y;
		public final class_809.class_811 mode;

		Drawn(class_1799 stack, int x, int y, class_809.class_811 mode)
		{
			this.stack = stack;
			this.x = x;
			this.y = y;
			this.mode = mode;
		}
	}
}
