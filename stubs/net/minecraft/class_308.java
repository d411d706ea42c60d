// Stand-in for Minecraft 1.15.2's DiffuseLighting (intermediary class_308): lighting calls do nothing.
package net.minecraft;

public class class_308
{
	public static void method_1450()
	{
	}

	public static void method_1452(class_1159 matrix)
	{
	}

	public static void method_22890()
	{
	}
}
