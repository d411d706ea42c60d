// Stand-in for Minecraft 1.15.2's ContainerScreen (intermediary class_465): a screen over a container, centred by its
// size (176x166 unless set); render draws the background, then the buttons, then the foreground. Slots are not
// drawn or hit-tested.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437
{
	// containerWidth, containerHeight
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	// x, y: the top left corner
	protected int field_2776;
	protected int field_2800;

	public class_465(T container, class_1661 playerInventory, class_2561 title)
	{
		super(title);
		this.passEvents = true;
	}

	@Override
	protected void init()
	{
		super.init();
		field_2776 = (width - field_2792) / 2;
		field_2800 = (height - field_2779) / 2;
	}

	@Override
	public void render(int mouseX, int mouseY, float delta)
	{
		method_2389(delta, mouseX, mouseY);
		super.render(mouseX, mouseY, delta);
		method_2388(mouseX, mouseY);
	}

	// drawForeground
	protected void method_2388(int mouseX, int mouseY)
	{
	}

	// drawBackground
	protected abstract void method_2389(float delta, int mouseX, int mouseY);

	// drawMouseoverTooltip: the tooltip of the stack in the slot under the mouse; no slot is, here
	protected void method_2380(int mouseX, int mouseY)
	{
	}
}
