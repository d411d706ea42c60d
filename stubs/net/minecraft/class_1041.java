// Stand-in for Minecraft 1.15.2's Window (intermediary class_1041): a framebuffer size and GUI scale, with the scaled
// size the GUI uses (framebuffer / scale, rounded up). No real window: the handle is a fixed number.
package net.minecraft;

public final class class_1041
{
	private final long handle = 1L;
	private final int framebufferWidth;
	private final int framebufferHeight;
	private final double scaleFactor;

	class_1041(int framebufferWidth, int framebufferHeight, double scaleFactor)
	{
		this.framebufferWidth = framebufferWidth;
		this.framebufferHeight = framebufferHeight;
		this.scaleFactor = scaleFactor;
	}

	// getHandle
	public long method_4490()
	{
		return handle;
	}

	// getScaledWidth
	public int method_4486()
	{
		return (int) Math.ceil(framebufferWidth / scaleFactor);
	}

	// getScaledHeight
	public int method_4502()
	{
		return (int) Math.ceil(framebufferHeight / scaleFactor);
	}

	// getScaleFactor
	public double method_4495()
	{
		return scaleFactor;
	}

	// getFramebufferHeight
	public int method_4506()
	{
		return framebufferHeight;
	}
}
