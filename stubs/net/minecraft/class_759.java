// Stand-in for Minecraft 1.15.2's HeldItemRenderer (intermediary class_759): the client, its entity render dispatcher
// and the stacks in the hands; renderItem hands the stack to the client's item renderer, the game's other transforms
// and drawing helpers do nothing. Its members that are private in the game are protected, so that a mixin merged onto
// this class (host.Mixins) reaches them.
package net.minecraft;

public class class_759
{
	// client, renderManager, mainHand, offHand
	protected final class_310 field_4050;
	protected final class_898 field_4046;
	protected class_1799 field_4047 = class_1799.field_8037;
	protected class_1799 field_4048 = class_1799.field_8037;

	public class_759(class_310 client)
	{
		this.field_4050 = client;
		this.field_4046 = client.method_1561();
	}

	// renderItem
	public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
		if(!stack.method_7960())
			class_310.method_1551().method_1480().method_23178(stack, mode, light, class_4608.field_21444, matrices, vertexConsumers);
	}

	// renderArmHoldingItem
	protected void method_3219(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, float swingProgress, class_1306 arm)
	{
	}

	// applyEquipOffset
	protected void method_3224(class_4587 matrices, class_1306 arm, float equipProgress)
	{
	}

	// applySwingOffset
	protected void method_3217(class_4587 matrices, class_1306 arm, float swingProgress)
	{
	}

	// applyEatOrDrinkTransformation
	protected void method_3218(class_4587 matrices, float tickDelta, class_1306 arm, class_1799 stack)
	{
	}

	// renderMapInOneHand
	protected void method_3222(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, class_1306 arm, float swingProgress, class_1799 stack)
	{
	}

	// renderMapInBothHands
	protected void method_3231(class_4587 matrices, class_4597 vertexConsumers, int light, float pitch, float equipProgress, float swingProgress)
	{
	}
}
