package party.lemons.mmo.client.world;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Polygon;

import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4493;

import party.lemons.mmo.common.world.WorldRegion2D;

// Draws a region's border as the world border is drawn: a wall from y 0 to 256 along each edge of the region's
// outline that is within view distance of the camera, one quad per block, fading in as the camera gets closer.
public class ClientBorderManager
{
	// the world border's blue (0x20A0FF)
	private static final float RED = 0x20 / 255F;
	private static final float GREEN = 0xA0 / 255F;
	private static final float BLUE = 0xFF / 255F;
	private static final double TOP = 256.0D;

	public static void render(class_4184 camera, WorldRegion2D region)
	{
		Polygon shape = region.getShape();
		class_243 cam = camera.method_19326();
		double range = class_310.method_1551().field_1690.field_1870 * 16;

		boolean near = false;
		for(int i = 0; i < shape.npoints && !near; i++)
			near = edgeDistance(shape, i, cam) < range;

		if(!near)
			return;

		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
		RenderSystem.disableTexture();
		RenderSystem.depthMask(false);
		RenderSystem.disableCull();

		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_1349();
		buffer.method_1328(7, class_290.field_1576);
		for(int i = 0; i < shape.npoints; i++)
			drawWall(buffer, shape, i, cam, range);
		tessellator.method_1350();

		RenderSystem.enableCull();
		RenderSystem.depthMask(true);
		RenderSystem.enableTexture();
		RenderSystem.disableBlend();
	}

	// the edge from corner i to the next corner (the last joins the first)
	private static void drawWall(class_287 buffer, Polygon shape, int i, class_243 cam, double range)
	{
		double distance = edgeDistance(shape, i, cam);
		if(distance >= range)
			return;

		int j = (i + 1) % shape.npoints;
		double x = shape.xpoints[i];
		double z = shape.ypoints[i];
		double length = Math.hypot(shape.xpoints[j] - x, shape.ypoints[j] - z);
		double dirX = (shape.xpoints[j] - x) / length;
		double dirZ = (shape.ypoints[j] - z) / length;

		float alpha = (float) Math.pow(1.0D - distance / range, 4.0D);

		// only the stretch of the edge within range of the camera
		double along = (cam.field_1352 - x) * dirX + (cam.field_1350 - z) * dirZ;
		double start = Math.max(0.0D, Math.floor(along - range));
		double end = Math.min(length, Math.ceil(along + range));
		for(double from = start; from < end; from += 1.0D)
		{
			double to = Math.min(end, from + 1.0D);
			vertex(buffer, cam, x + dirX * from, TOP, z + dirZ * from, alpha);
			vertex(buffer, cam, x + dirX * to, TOP, z + dirZ * to, alpha);
			vertex(buffer, cam, x + dirX * to, 0.0D, z + dirZ * to, alpha);
			vertex(buffer, cam, x + dirX * from, 0.0D, z + dirZ * from, alpha);
		}
	}

	// horizontal distance from the camera to the edge from corner i (infinite for an edge of no length)
	private static double edgeDistance(Polygon shape, int i, class_243 cam)
	{
		int j = (i + 1) % shape.npoints;
		double x = shape.xpoints[i];
		double z = shape.ypoints[i];
		double edgeX = shape.xpoints[j] - x;
		double edgeZ = shape.ypoints[j] - z;
		double lengthSq = edgeX * edgeX + edgeZ * edgeZ;
		if(lengthSq == 0.0D)
			return Double.POSITIVE_INFINITY;

		double t = Math.max(0.0D, Math.min(1.0D, ((cam.field_1352 - x) * edgeX + (cam.field_1350 - z) * edgeZ) / lengthSq));
		return Math.hypot(cam.field_1352 - (x + edgeX * t), cam.field_1350 - (z + edgeZ * t));
	}

	// positions are relative to the camera
	private static void vertex(class_287 buffer, class_243 cam, double x, double y, double z, float alpha)
	{
		buffer.method_22912(x - cam.field_1352, y - cam.field_1351, z - cam.field_1350).method_22915(RED, GREEN, BLUE, alpha).method_1344();
	}
}
