// Stand-in for Minecraft 1.15.2's Screen (intermediary class_437): init(client, width, height) sets the client, font
// and size, clears buttons and children and calls init(); addButton adds to both lists; render renders the buttons;
// events go to the children; Escape or onClose opens no screen. Backgrounds draw nothing; tooltip lines go to the font.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_362 implements class_4068
{
	protected final List<class_364> children = new ArrayList<>();
	protected final List<class_339> buttons = new ArrayList<>();
	protected class_310 minecraft;
	protected class_327 font;
	public int width;
	public int height;
	public boolean passEvents;

	protected class_437(class_2561 title)
	{
	}

	public void init(class_310 client, int width, int height)
	{
		this.minecraft = client;
		this.font = client.field_1772;
		this.width = width;
		this.height = height;
		buttons.clear();
		children.clear();
		setFocused(null);
		init();
	}

	protected void init()
	{
	}

	protected <T extends class_339> T addButton(T button)
	{
		buttons.add(button);
		children.add(button);
		return button;
	}

	@Override
	public List<? extends class_364> children()
	{
		return children;
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		for (class_339 button : buttons)
			button.render(mouseX, mouseY, delta);
	}

	public void renderBackground()
	{
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		// Escape
		if (keyCode == 256)
		{
			onClose();
			return true;
		}
		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	public void onClose()
	{
		minecraft.method_1507(null);
	}

	public void removed()
	{
	}

	public boolean isPauseScreen()
	{
		return true;
	}

	public List<String> getTooltipFromItem(class_1799 stack)
	{
		List<String> lines = new ArrayList<>();
		for (class_2561 line : stack.method_7950(minecraft.field_1724, minecraft.field_1690.field_1827 ? class_1836.class_1837.field_8935 : class_1836.class_1837.field_8934))
			lines.add(line.method_10863());
		return lines;
	}

	protected void renderTooltip(class_1799 stack, int x, int y)
	{
		renderTooltip(getTooltipFromItem(stack), x, y);
	}

	public void renderTooltip(List<String> lines, int x, int y)
	{
		int lineY = y - 12;
		for (String line : lines)
		{
			font.method_1720(line, x + 12, lineY, -1);
			lineY += 10;
		}
	}

	public static boolean hasShiftDown()
	{
		long handle = class_310.method_1551().method_22683().method_4490();
		// left and right shift
		return class_3675.method_15987(handle, 340) || class_3675.method_15987(handle, 344);
	}
}
