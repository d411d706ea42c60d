// Stand-in for Minecraft 1.15.2's Tessellator (intermediary class_289): one shared buffer builder; draw() ends and
// draws its batch, which the buffer keeps (see class_287).
package net.minecraft;

public class class_289
{
	private static final class_289 INSTANCE = new class_289(2097152);

	private final class_287 buffer;

	private class_289(int bufferCapacity)
	{
		this.buffer = new class_287(bufferCapacity);
	}

	// getInstance
	public static class_289 method_1348()
	{
		return INSTANCE;
	}

	// getBuffer
	public class_287 method_1349()
	{
		return buffer;
	}

	// draw
	public void method_1350()
	{
		buffer.method_1326();
		class_286.method_1309(buffer);
	}
}
