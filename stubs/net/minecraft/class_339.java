// Stand-in for Minecraft 1.15.2's AbstractButtonWidget (intermediary class_339): position, size, message and
// active/visible/hovered state; render sets the hover state and calls renderButton (which writes the message); a left
// click on an active, visible widget under the mouse calls onClick, a left release calls onRelease.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364
{
	protected int width;
	protected int height;
	public int x;
	public int y;
	private String message;
	protected boolean isHovered;
	public boolean active = true;
	public boolean visible = true;
	protected float alpha = 1.0F;

	public class_339(int x, int y, String message)
	{
		this(x, y, 200, 20, message);
	}

	public class_339(int x, int y, int width, int height, String message)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	// 0 inactive, 1 normal, 2 hovered: the texture row
	protected int getYImage(boolean hovered)
	{
		if (!active)
			return 0;
		return hovered ? 2 : 1;
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		if (visible)
		{
			isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
			renderButton(mouseX, mouseY, delta);
		}
	}

	public void renderButton(int mouseX, int mouseY, float delta)
	{
		class_310 client = class_310.method_1551();
		renderBg(client, mouseX, mouseY);
		drawCenteredString(client.field_1772, getMessage(), x + width / 2, y + (height - 8) / 2, active ? 0xFFFFFF : 0xA0A0A0);
	}

	protected void renderBg(class_310 client, int mouseX, int mouseY)
	{
	}

	public void onClick(double mouseX, double mouseY)
	{
	}

	public void onRelease(double mouseX, double mouseY)
	{
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		if (active && visible && button == 0 && isMouseOver(mouseX, mouseY))
		{
			onClick(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button)
	{
		if (button == 0)
		{
			onRelease(mouseX, mouseY);
			return true;
		}
		return false;
	}

	public boolean isHovered()
	{
		return isHovered;
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY)
	{
		return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void renderToolTip(int mouseX, int mouseY)
	{
	}

	public String getMessage()
	{
		return message;
	}
}
