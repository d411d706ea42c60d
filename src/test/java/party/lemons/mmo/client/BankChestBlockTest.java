package party.lemons.mmo.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_824;
import net.minecraft.class_827;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.block.te.BankChestBlockEntity;
import party.lemons.mmo.common.block.te.BlockEntityRef;

import static org.junit.jupiter.api.Assertions.*;

class BankChestBlockTest
{
	@Test
	@SuppressWarnings("unchecked")
	void bankChestBlock()
	{
		Game.start();
		class_827<BankChestBlockEntity> renderer = (class_827<BankChestBlockEntity>) BlockEntityRendererRegistry.INSTANCE.getFactories().get(BlockEntityRef.BANK_CHEST).apply(class_824.field_4346);

		// closed: base, lid and latch (8 corners each), the lid's top 14 pixels up
		List<Double> closed = heights(renderer, new BankChestBlockEntity());
		assertEquals(24, closed.size());
		assertEquals(0.0, closed.get(0), 1e-6);
		assertEquals(14 / 16.0, closed.get(23), 1e-6);

		// open: lid and latch swung up a quarter turn, the latch's edge highest
		List<Double> open = heights(renderer, new BankChestBlockEntity()
		{
			{
				field_12063 = 1F;
				field_12064 = 1F;
			}
		});
		assertEquals(0.0, open.get(0), 1e-6);
		assertEquals(24 / 16.0, open.get(23), 1e-6);
	}

	// draws the chest; returns the heights of the vertices drawn, lowest first, after checking the layer drawn into
	private static List<Double> heights(class_827<BankChestBlockEntity> renderer, BankChestBlockEntity chest)
	{
		class_289 tessellator = class_289.method_1348();
		tessellator.method_1349().clearDrawn();
		tessellator.method_1349().method_1328(7, null);
		List<String> layers = new ArrayList<>();
		renderer.method_3569(chest, 1F, new class_4587(), layer ->
		{
			layers.add(layer.toString());
			return tessellator.method_1349();
		}, 15728880, 655360);
		tessellator.method_1350();

		assertEquals(Collections.singletonList(class_1921.method_23578(new class_2960("mmocommon", "textures/entity/bank_chest.png")).toString()), layers);
		List<Double> heights = new ArrayList<>();
		for(class_287.Vertex vertex : tessellator.method_1349().getDrawnBatches().get(0).vertices)
			heights.add(vertex.y);
		Collections.sort(heights);
		return heights;
	}
}
