/*
 * Builds the three parts once in the constructor and, each frame, turns the lid and latch to the
 * chest's eased openness, then draws all three into one vertex buffer with the bank chest texture.
 */
package party.lemons.mmo.client.render.be;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_824;
import net.minecraft.class_827;

import party.lemons.mmo.common.block.te.BankChestBlockEntity;

// Draws the bank chest as a chest (base, lid and latch) with the bank's texture
public class BankBlockEntityRenderer extends class_827<BankChestBlockEntity>
{
	private static final class_2960 TEXTURE = new class_2960("mmocommon", "textures/entity/bank_chest.png");

	private final class_630 base;
	private final class_630 lid;
	private final class_630 latch;

	public BankBlockEntityRenderer(class_824 dispatcher)
	{
		super(dispatcher);

		base = new class_630(64, 64, 0, 19);
		base.method_2844(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F);

		lid = new class_630(64, 64, 0, 0);
		lid.method_2844(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F);
		lid.method_2851(0.0F, 9.0F, 1.0F);

		latch = new class_630(64, 64, 0, 0);
		latch.method_2844(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F);
		latch.method_2851(0.0F, 8.0F, 0.0F);
	}

	@Override
	public void method_3569(BankChestBlockEntity chest, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay)
	{
		// lid opening eased as the chest's is
		float open = 1.0F - chest.method_11274(tickDelta);
		// A cubic ease-out of the chest's progress: at 0.5, 1 − 0.5 = 0.5, cubed 0.125, giving
		// 0.875, so the lid moves fast at first and slows near the end.
		open = 1.0F - open * open * open;
		// Fully open gives −π/2, a quarter turn back.
		lid.field_3654 = -(open * ((float) Math.PI / 2F));
		// The latch takes the lid's angle so it turns with the lid rather than staying still.
		latch.field_3654 = lid.field_3654;

		class_4588 vertices = vertexConsumers.method_23000(class_1921.method_23578(TEXTURE));
		lid.method_22698(matrices, vertices, light, overlay);
		latch.method_22698(matrices, vertices, light, overlay);
		base.method_22698(matrices, vertices, light, overlay);
	}
}
