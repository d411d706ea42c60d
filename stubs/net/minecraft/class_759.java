// Stand-in for Minecraft 1.15.2's HeldItemRenderer (intermediary class_759): draws nothing.
package net.minecraft;

public class class_759
{
	public class_759()
	{
	}

	// renderItem
	public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
	}
}
