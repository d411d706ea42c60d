// Stand-in for Minecraft 1.15.2's com.mojang.blaze3d.systems.RenderSystem: GL state calls do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_4493;

/**
 * Minecraft's RenderSystem checks that it runs on the render thread and passes each call on to
 * GlStateManager. In this stub, neither the thread check nor the call happens.
 */
public final class RenderSystem
{
	public static void pushMatrix()
	{
	}

	public static void popMatrix()
	{
	}

	public static void translatef(float x, float y, float z)
	{
	}

	public static void scalef(float x, float y, float z)
	{
	}

	public static void rotatef(float angle, float x, float y, float z)
	{
	}

	public static void normal3f(float x, float y, float z)
	{
	}

	public static void color3f(float red, float green, float blue)
	{
	}

	public static void color4f(float red, float green, float blue, float alpha)
	{
	}

	public static void enableBlend()
	{
	}

	public static void disableBlend()
	{
	}

	public static void blendFunc(class_4493.class_4535 source, class_4493.class_4534 dest)
	{
	}

	public static void blendFuncSeparate(class_4493.class_4535 source, class_4493.class_4534 dest, class_4493.class_4535 sourceAlpha, class_4493.class_4534 destAlpha)
	{
	}

	public static void defaultBlendFunc()
	{
	}

	public static void enableTexture()
	{
	}

	public static void disableTexture()
	{
	}

	public static void enableDepthTest()
	{
	}

	public static void disableDepthTest()
	{
	}

	public static void depthMask(boolean mask)
	{
	}

	public static void enableAlphaTest()
	{
	}

	public static void disableAlphaTest()
	{
	}

	public static void enableLighting()
	{
	}

	public static void disableLighting()
	{
	}

	public static void enableRescaleNormal()
	{
	}

	public static void disableRescaleNormal()
	{
	}

	public static void shadeModel(int mode)
	{
	}

	public static void enableCull()
	{
	}

	public static void disableCull()
	{
	}
}
