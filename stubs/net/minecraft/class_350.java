// Stand-in for Minecraft 1.15.2's EntryListWidget (intermediary class_350): only its entry type is used.
package net.minecraft;

public abstract class class_350<E extends class_350.class_351<E>> extends class_362 implements class_4068
{
	// EntryListWidget.Entry: one row, drawn at the position the list gives it
	public abstract static class class_351<E extends class_351<E>> extends class_332 implements class_364
	{
		public abstract void render(int index, int y, int x, int width, int height, int mouseX, int mouseY, boolean hovering, float delta);
	}
}
