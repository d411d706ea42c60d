// Stand-in for Minecraft 1.15.2's BlockEntityRenderer (intermediary class_827): made with the dispatcher; subclasses
// render.
package net.minecraft;

public abstract class class_827<T extends class_2586>
{
	public class_827(class_824 dispatcher)
	{
	}

	// render
	public abstract void method_3569(T blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
