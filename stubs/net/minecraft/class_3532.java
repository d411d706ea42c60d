// Stand-in for Minecraft 1.15.2's MathHelper (intermediary class_3532): the game's maths, sine and cosine from
// its 65536-entry table.
package net.minecraft;

import java.util.Random;

public class class_3532
{
	private static final float[] SINE_TABLE = new float[65536];

	static
	{
		for(int i = 0; i < SINE_TABLE.length; i++)
			SINE_TABLE[i] = (float) Math.sin(i * Math.PI * 2.0D / 65536.0D);
	}

	// sin
	public static float method_15374(float f)
	{
		return SINE_TABLE[(int) (f * 10430.378F) & 65535];
	}

	// cos
	public static float method_15362(float f)
	{
		return SINE_TABLE[(int) (f * 10430.378F + 16384.0F) & 65535];
	}

	// sqrt
	public static float method_15355(float f)
	{
		return (float) Math.sqrt(f);
	}

	// ceil
	public static int method_15386(float f)
	{
		int i = (int) f;
		return f > i ? i + 1 : i;
	}

	// clamp
	public static float method_15363(float value, float min, float max)
	{
		return value < min ? min : value > max ? max : value;
	}

	// nextInt: min..max inclusive
	public static int method_15395(Random random, int min, int max)
	{
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	// lerp
	public static float method_16439(float delta, float start, float end)
	{
		return start + delta * (end - start);
	}

	// lerpAngleDegrees: the short way round
	public static float method_17821(float delta, float start, float end)
	{
		return start + delta * method_15393(end - start);
	}

	// wrapDegrees: into [-180, 180)
	public static float method_15393(float degrees)
	{
		float f = degrees % 360.0F;
		if(f >= 180.0F)
			f -= 360.0F;
		if(f < -180.0F)
			f += 360.0F;
		return f;
	}
}
