// Stand-in for Minecraft 1.15.2's BlockEntityRenderDispatcher (intermediary class_824): the one instance renderers are
// made with; rendering a block entity draws nothing but keeps it for the host (getDrawn()).
package net.minecraft;

public class class_824
{
	// INSTANCE
	public static final class_824 field_4346 = new class_824();

	private class_824()
	{
	}

	// renderEntity
	public <E extends class_2586> void method_3552(E blockEntity, class_4587 matrices)
	{
		drawn.add(blockEntity);
	}

	// for the host: the block entities it was asked to render
	private final java.util.List<class_2586> drawn = new java.util.ArrayList<>();

	public java.util.List<class_2586> getDrawn()
	{
		return java.util.Collections.unmodifiableList(drawn);
	}

	public void clearDrawn()
	{
		drawn.clear();
	}
}
