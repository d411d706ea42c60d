// Stand-in for Minecraft 1.15.2's BufferBuilder (intermediary class_287): keeps the vertices it is given (position and
// colour) instead of filling a GL buffer. begin() starts a batch, end() closes it, drawing it (class_286 / the
// tessellator) moves it to the drawn batches, which the host reads with getDrawnBatches() and clears with clearDrawn().
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_287 implements class_4588
{
	private final List<Vertex> vertices = new ArrayList<>();
	private final List<Batch> ended = new ArrayList<>();
	private final List<Batch> drawn = new ArrayList<>();
	private Vertex current;
	private int drawMode;

	// the capacity is not needed: vertices are kept in a list
	public class_287(int initialCapacity)
	{
	}

	// begin
	public void method_1328(int drawMode, class_293 format)
	{
		this.drawMode = drawMode;
		this.vertices.clear();
		this.current = null;
	}

	// vertex
	@Override
	public class_4588 method_22912(double x, double y, double z)
	{
		current = new Vertex(x, y, z);
		return this;
	}

	// color
	@Override
	public class_4588 method_22915(float red, float green, float blue, float alpha)
	{
		if(current == null)
			current = new Vertex(0, 0, 0);
		current.blue = blue;
		current.alpha = alpha;
		return this;
	}

	// next
	@Override
	public void method_1344()
	{
		if(current != null)
			vertices.add(current);
		current = null;
	}

	// end
	public void method_1326()
	{
		ended.add(new Batch(drawMode, new ArrayList<>(vertices)));
		vertices.clear();
		current = null;
	}

	void drawEnded()
	{
		drawn.addAll(ended);
		ended.clear();
	}

	public List<Batch> getDrawnBatches()
	{
		return Collections.unmodifiableList(drawn);
	}

	public void clearDrawn()
	{
		drawn.clear();
	}

	public static final class Vertex
	{
		public final double x;
		public final double y;
		public final double z;
		public float blue;
		public float alpha;

		Vertex(double x, double y, double z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	// one begin() .. end(): the GL draw mode (7 quads, 5 triangle strip, 6 triangle fan, ...) and its vertices
	public static final class Batch
	{
		public final int drawMode;
		public final List<Vertex> vertices;

		Batch(int drawMode, List<Vertex> vertices)
		{
			this.drawMode = drawMode;
			this.vertices = Collections.unmodifiableList(vertices);
		}
	}
}
