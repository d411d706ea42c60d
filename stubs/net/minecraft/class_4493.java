// Stand-in for Minecraft 1.15.2's GlStateManager (intermediary class_4493): the GL state calls the project makes do
// nothing; the blend factor enums.
package net.minecraft;

public class class_4493
{
	public static void method_22000(float red, float green, float blue, float alpha)
	{
	}

	public static void method_22050()
	{
	}

	public static void method_22053()
	{
	}

	public static void method_22056()
	{
	}

	// DestFactor
	public enum class_4534
	{
		ONE_MINUS_SRC_ALPHA,
		ZERO
	}

	// SourceFactor
	public enum class_4535
	{
		ONE,
		SRC_ALPHA
	}
}
