/*
 * Inventory screen with a textured background, a rendered model of minecraft.field_1724 and the
 * shared inventory tab buttons, backed by the entity's own field_7498 container.
 */
package party.lemons.mmo.client.gui;

import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_4493;
import net.minecraft.class_485;
import net.minecraft.class_490;

import party.lemons.mmo.client.util.GuiUtil;

public class MMOInventoryScreen extends class_485<class_1723> {
	private static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/inventory.png");
	private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");

	public MMOInventoryScreen(class_1657 entity) {
		super(entity.field_7498, entity.field_7514, new class_2588("container.crafting"));

		this.passEvents = true;
		this.field_2900 = false;
	}

	@Override
	protected void init()
	{
		super.init();

		// Tab buttons are placed from the same origin the background is drawn at, so they move
		// with it.
		GuiUtil.addInventoryButtons(this.buttons, this.children, field_2776, field_2800);
	}

	@Override
	protected void method_2389(float delta, int mouseX, int mouseY) {
		class_4493.method_22000(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.method_1531().method_22813(BACKGROUND);
		int xx = field_2776;
		int yy = field_2800;
		class_4493.method_22056();
		this.blit(xx, yy, 0, 0, field_2792, field_2779);
		// The entity is drawn at xx + 88, yy + 75 at size 30, and the two offsets after it are the
		// mouse's distance from the point xx + 88, yy + 25.
		class_490.method_2486(xx + 88, yy + 75, 30, (float) (xx + 88) - mouseX, (float) (yy + 75 - 50) - mouseY, minecraft.field_1724);
		class_4493.method_22053();
	}

	@Override
	public void render(int x, int y, float delta) {
		this.renderBackground();
		super.render(x,y,delta);
		// Called after super.render, so whatever it draws sits on top of the screen contents.
		method_2380(x,y);
	}

	@Override
	protected void method_2388(int mouseX, int mouseY)
	{
		// Only the first hovered button draws a tooltip, in coordinates relative to field_2776 and
		// field_2800.
		for(class_339 btn : this.buttons)
		{
			if(btn.isHovered())
			{
				btn.renderToolTip(mouseX - field_2776, mouseY - field_2800);
				break;
			}
		}
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		return super.mouseClicked(mouseX, mouseY, button);
	}
}
