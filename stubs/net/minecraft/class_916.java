// Stand-in for Minecraft 1.15.2's ItemEntityRenderer (intermediary class_916): draws nothing.
package net.minecraft;

public class class_916 extends class_897<class_1542>
{
	private static final class_2960 BLOCK_ATLAS = new class_2960("textures/atlas/blocks.png");

	public class_916(class_898 dispatcher, class_918 itemRenderer)
	{
		// Ignores itemRenderer, which the game's renderer keeps.
		super(dispatcher);
	}

	@Override
	public class_2960 method_3931(class_1542 entity)
	{
		return BLOCK_ATLAS;
	}
}
