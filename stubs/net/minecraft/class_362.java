// Stand-in for Minecraft 1.15.2's AbstractParentElement (intermediary class_362): a parent element keeping its focused
// child and drag state.
package net.minecraft;

public abstract class class_362 extends class_332 implements class_4069
{
	private class_364 focused;
	private boolean dragging;

	@Override
	public class_364 getFocused()
	{
		return focused;
	}

	@Override
	public void setFocused(class_364 focused)
	{
		this.focused = focused;
	}

	@Override
	public boolean isDragging()
	{
		return dragging;
	}

	@Override
	public void setDragging(boolean dragging)
	{
		this.dragging = dragging;
	}
}
