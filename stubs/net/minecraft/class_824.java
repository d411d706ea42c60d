// Stand-in for Minecraft 1.15.2's BlockEntityRenderDispatcher (intermediary class_824): the one instance renderers are
// made with; rendering a block entity draws nothing.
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
	}
}
