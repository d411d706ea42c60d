/*
 * Renders the HUD frame by frame through InGameHUDMixin.onRender to check two effects that change
 * over time: the XP drop text after SET_XP, and the cast ring after CAST_SPELL. Deltas are passed
 * in directly, so timing follows the given numbers rather than a clock.
 */
package party.lemons.mmo.client;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_310;
import net.minecraft.class_327;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.mixin.InGameHUDMixin;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class HudTest
{
	/**
	 * One hud serves every frame, so a running drop or cast carries from frame to frame.
	 */
	private final InGameHUDMixin hud = new InGameHUDMixin();

	@Test
	void hud()
	{
		class_310 client = Game.start();
		frame(100F);
		Game.server(MMONetwork.SET_XP, buf -> {
			buf.writeByte(0);
			buf.writeInt(25);
		});

		// a drop is drawn five frames, each higher and fainter than the last, then never again
		class_327 font = client.field_1772;
		// Starting with the largest y and 256 lets the first drawn frame pass the
		// higher-and-fainter check.
		float[] last = {0, Float.MAX_VALUE, 256};
		for(int i = 0; i < 10; i++)
		{
			Game.clearDrawn();
			frame(8F);
			// Five frames of 8 make 40, and from the sixth the drop is no longer drawn.
			if(i >= 5)
			{
				assertEquals(0, font.getDrawn().size(), "frame " + i);
				continue;
			}
			assertEquals(java.util.Collections.singletonList("+25"), font.getDrawn());
			float[] at = font.getDrawnAt().get(0);
			assertTrue(at[1] < last[1] && at[2] < last[2], "frame " + i);
			last = at;
		}

		// Wind Strike takes 10: a frame of 5 draws half the ring, 50 segments of two triangles around the centre
		Game.server(MMONetwork.CAST_SPELL, buf -> buf.writeInt(0));
		class_287 buffer = class_289.method_1348().method_1349();
		buffer.clearDrawn();
		frame(5F);
		// Half the ring in 50 segments of two triangles each gives 100 batches.
		assertEquals(100, buffer.getDrawnBatches().size());
		int x = client.method_22683().method_4486() / 2, y = client.method_22683().method_4502() / 2;
		for(class_287.Batch batch : buffer.getDrawnBatches())
		{
			for(class_287.Vertex v : batch.vertices)
			{
				double r = Math.hypot(v.x - x, v.y - y);
				// Vertices lie between the inner radius 5 and the outer radius 20, with a margin
				// for rounding.
				assertTrue(r > 4.99 && r < 20.01, "radius " + r);
			}
		}

		buffer.clearDrawn();
		frame(5F);
		// A second frame of 5 reaches 10, the full cast time, so no ring is drawn.
		assertEquals(0, buffer.getDrawnBatches().size());
	}

	private void frame(float delta)
	{
		hud.onRender(delta, new CallbackInfo("render", true));
	}
}
