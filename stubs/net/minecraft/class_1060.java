// Stand-in for Minecraft 1.15.2's TextureManager (intermediary class_1060): binding a texture does nothing.
package net.minecraft;

public class class_1060
{
	class_1060()
	{
	}

	// bindTexture
	public void method_22813(class_2960 id)
	{
	}
}
