// Stand-in for Minecraft 1.15.2's HeldItemRenderer (intermediary class_759): renderItem hands the stack to the
// client's item renderer.
package net.minecraft;

public class class_759
{
	// renderItem
	public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
		if(!stack.method_7960())
			class_310.method_1551().method_1480().method_23178(stack, mode, light, class_4608.field_21444, matrices, vertexConsumers);
	}
}
