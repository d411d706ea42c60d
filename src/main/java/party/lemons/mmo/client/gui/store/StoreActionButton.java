/*
 * Draws a 48 by 14 action button for the store screen, using the mod's icon sheet. Its label is
 * not stored: getMessage rebuilds it from the screen's current mode and count on every call, so
 * the text follows changes without the button being rebuilt.
 */
package party.lemons.mmo.client.gui.store;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_4493;

public class StoreActionButton extends class_4185
{
	private final StoreScreen parent;

	public StoreActionButton(StoreScreen parent, int x, int y, class_4185.class_4241 action)
	{
		super(x, y, 48, 14, "", action);

		this.parent = parent;
	}

	private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");
	@Override
	public void renderButton(int mouseX, int mouseY, float delta)
	{
		class_308.method_1450();
		class_310 mc = class_310.method_1551();
		class_327 textRenderer = mc.field_1772;

		mc.method_1531().method_22813(ICONS);

		RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.alpha);
		int yButton = this.getYImage(this.isHovered());
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);

		RenderSystem.blendFunc(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA);
		// Button states sit one button height apart on the sheet, so state n starts at v = 151 +
		// 14n.
		this.blit(x, y, 81, 151 + yButton * height, width, height);

		this.renderBg(mc, mouseX, mouseY);

		int textColour = 16768384;
		// A disabled button takes the grey colour even while hovered, because the active check
		// comes first.
		if (!this.active) {
			textColour = 10526880;
		} else if (this.isHovered()) {
			textColour = 16761889;
		}

		// The widget's alpha, scaled to 0 to 255, is packed into the top byte of the colour.
		this.drawCenteredString(textRenderer, getMessage(), this.x + this.width / 2, this.y + (this.height - 8) / 2, textColour | class_3532.method_15386(this.alpha * 255.0F) << 24);
	}

	@Override
	public String getMessage() {
		// Mode NONE has an empty prefix, so the label stays empty. Otherwise the count is
		// appended, so BUY with count 5 gives "Buy 5".
		String message = parent.getMode().msg;
		if(!message.isEmpty())
			return message + parent.getCount();

		return message;
	}
}
