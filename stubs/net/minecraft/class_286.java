// Stand-in for Minecraft 1.15.2's BufferRenderer (intermediary class_286): "draws" a buffer by keeping its ended
// batches as drawn (see class_287).
package net.minecraft;

public class class_286
{
	// draw
	public static void method_1309(class_287 buffer)
	{
		buffer.drawEnded();
	}
}
