package party.lemons.mmo.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_824;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.block.te.BankChestBlockEntity;

import static org.junit.jupiter.api.Assertions.*;

class BankChestBlockTest
{
	/**
	 * Kept as a string so it can be compared with what the dispatcher records; ItemRenderingTest
	 * checks the bank item against the same layer.
	 */
	static final String BANK_LAYER = class_1921.method_23578(new class_2960("mmocommon", "textures/entity/bank_chest.png")).toString();

	@Test
	void bankChestBlock()
	{
		class_310 client = Game.start();
		// Fails here, on the missing texture, rather than later as a layer mismatch.
		assertNotNull(getClass().getResource("/assets/mmocommon/textures/entity/bank_chest.png"));

		// a placed bank chest's block entity is drawn by the bank's renderer: base, lid and latch (8 corners each),
		// closed with the lid's top 14 pixels up
		class_2586 placed = ((class_2343) BlockRef.BANK).method_10123(client.field_1687);
		List<Double> closed = heights(placed);
		assertEquals(24, closed.size());
		// Sorted heights: the lowest of the 24 vertices is the base at 0 and the highest is the
		// lid's top at 14/16 of a block.
		assertEquals(0.0, closed.get(0), 1e-6);
		assertEquals(14 / 16.0, closed.get(23), 1e-6);

		// open: lid and latch swung up a quarter turn, the latch's edge highest
		List<Double> open = heights(new BankChestBlockEntity()
		{
			{
				// The initialiser sets both fields before heights() draws the chest, which raises
				// the top vertex from 14/16 to 24/16.
				field_12063 = 1F;
				field_12064 = 1F;
			}
		});
		assertEquals(0.0, open.get(0), 1e-6);
		assertEquals(24 / 16.0, open.get(23), 1e-6);

		// a plain chest is not the bank's to draw
		class_824.field_4346.clearDrawn();
		class_824.field_4346.method_3552(new class_2595(), new class_4587());
		assertTrue(class_824.field_4346.getDrawn().isEmpty());
	}

	// the dispatcher draws the block entity; returns the heights of the vertices drawn, lowest first, after checking
	// that they went into the bank chest's layer
	private static List<Double> heights(class_2586 chest)
	{
		class_289 tessellator = class_289.method_1348();
		// Cleared first so that batch 0, read below, is this draw and not one left from an earlier
		// call.
		tessellator.method_1349().clearDrawn();
		// The batch has to be open before the dispatcher draws into it; method_1350 ends it.
		tessellator.method_1349().method_1328(7, null);
		class_824.field_4346.clearDrawn();
		class_824.field_4346.method_3552(chest, new class_4587());
		tessellator.method_1350();

		assertEquals("[" + BANK_LAYER + "]", class_824.field_4346.getDrawn().toString());
		List<Double> heights = new ArrayList<>();
		for(class_287.Vertex vertex : tessellator.method_1349().getDrawnBatches().get(0).vertices)
			heights.add(vertex.y);
		Collections.sort(heights);
		return heights;
	}
}
