/*
 * Checks how region borders sent by the server are stored and drawn. SYNC_BORDERS sends a polygon
 * count and then, for each polygon, its point count followed by x, z pairs. A packet with a bad
 * count is refused and leaves the stored borders as they were. render clears the shared buffer,
 * runs the border draw hook and returns the batches it produced.
 */
package party.lemons.mmo.client;

import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_4184;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.mixin.WorldRendererMixin;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.world.WorldBorderManager;

import static org.junit.jupiter.api.Assertions.*;

class RegionBordersTest
{
	@Test
	void regionBorders()
	{
		Game.start();
		Game.server(MMONetwork.SYNC_BORDERS, buf -> {
			buf.writeInt(2);
			// Two square polygons with corners 0 to 10; the second is moved by 1000 on both axes.
			for(int offset : new int[]{0, 1000})
			{
				buf.writeInt(4);
				for(int[] corner : new int[][]{{0, 0}, {10, 0}, {10, 10}, {0, 10}})
				{
					buf.writeInt(corner[0] + offset);
					buf.writeInt(corner[1] + offset);
				}
			}
		});
		assertEquals(2, WorldBorderManager.getBorders().size());
		// The fourth corner of the second square is (0, 10) moved by 1000, so its x is 1000.
		assertEquals(1000, WorldBorderManager.getBorders().get(1).getShape().xpoints[3]);
		// A claimed count of 40 followed by too little data must fail with a message naming the
		// count.
		Exception refused = assertThrows(IndexOutOfBoundsException.class, () -> Game.server(MMONetwork.SYNC_BORDERS, buf -> buf.writeInt(40).writeInt(4)));
		assertTrue(refused.getMessage().startsWith("Border count 40"), refused.getMessage());
		// The failed packet left the earlier two borders in place.
		assertEquals(2, WorldBorderManager.getBorders().size());

		class_4184 camera = new class_4184();
		// The camera sits inside the first square, at x 5 and z -3, and only that square is drawn.
		camera.method_19322(new class_243(5, 64, -3));
		List<class_287.Batch> batches = render(camera);
		assertEquals(1, batches.size());
		List<class_287.Vertex> vertices = batches.get(0).vertices;
		// All vertices are sent as one batch, with draw mode 7.
		assertEquals(7, batches.get(0).drawMode);
		assertEquals(4 * 10 * 4, vertices.size());
		class_287.Vertex first = vertices.get(0);
		// x and z are the first corner minus the camera: 0 - 5 = -5 and 0 - (-3) = 3.
		assertArrayEquals(new double[]{-5, 192, 3}, new double[]{first.x, first.y, first.z});
		// The alpha falls off with the fourth power: (1 - 3 / 192) to the fourth.
		assertEquals(Math.pow(1 - 3 / 192.0, 4), first.alpha, 1e-6);
		assertEquals(1F, first.blue);

		// A count of 0 removes every stored border, and nothing is drawn afterwards.
		Game.server(MMONetwork.SYNC_BORDERS, buf -> buf.writeInt(0));
		assertTrue(WorldBorderManager.getBorders().isEmpty());
		assertTrue(render(camera).isEmpty());
	}

	private static List<class_287.Batch> render(class_4184 camera)
	{
		class_287 buffer = class_289.method_1348().method_1349();
		// The buffer is shared, so its recorded batches are cleared first; otherwise an earlier
		// draw would be counted again.
		buffer.clearDrawn();
		new WorldRendererMixin().onBorderRender(camera, new CallbackInfo("renderWorldBorder", true));
		return buffer.getDrawnBatches();
	}
}
