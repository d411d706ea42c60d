// Stand-in for Minecraft 1.15.2's EntityRenderDispatcher (intermediary class_898): the camera (the host may move it)
// and an entity's squared distance to it. It keeps, for the host, what living entity renderers drew (getDrawn()).
package net.minecraft;

public class class_898
{
	// camera
	public class_4184 field_4686 = new class_4184();

	// getSquaredDistanceToCamera: the stand-in entities have no position, so they are taken to be at the camera
	public double method_23168(class_1297 entity)
	{
		return 0;
	}

	// for the host: each living entity drawn by a renderer made with this dispatcher (renderer, model, texture)
	private final java.util.List<Drawn> drawn = new java.util.ArrayList<>();

	void keep(Drawn entry)
	{
		drawn.add(entry);
	}

	public java.util.List<Drawn> getDrawn()
	{
		return java.util.Collections.unmodifiableList(drawn);
	}

	public void clearDrawn()
	{
		drawn.clear();
	}

	public static final class Drawn
	{
		public final class_897<?> renderer;
		public final class_583<?> model;
		public final class_2960 texture;

		Drawn(class_897<?> renderer, class_583<?> model, class_2960 texture)
		{
			this.renderer = renderer;
			this.model = model;
			this.texture = texture;
		}
	}
}
