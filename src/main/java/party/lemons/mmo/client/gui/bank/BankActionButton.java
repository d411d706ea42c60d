/*
 * Draws an 18 by 18 button from a region of bank.png whose top-left corner is (u, v). The image
 * row is chosen from getYImage, so subclasses change the drawn state by overriding that method.
 * The button's message is then drawn centred, with a text colour that depends on the button's
 * state.
 */
package party.lemons.mmo.client.gui.bank;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_4493;

public class BankActionButton extends class_4185
{
    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/bank.png");
    private final int u;
    private final int v;

    public BankActionButton(int x, int y, int u, int v, class_4241 action) {
        // The size is fixed at 18 by 18 and the message starts empty.
        super(x, y, 18, 18, "", action);
        this.u = u;
        this.v = v;
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float delta)
    {
        class_308.method_1450();

        class_310 mc = class_310.method_1551();
        class_327 textRenderer = mc.field_1772;
        mc.method_1531().method_22813(ICONS);
        // A white tint with the button's alpha leaves the texture colours unchanged and fades only
        // its transparency.
        RenderSystem.color4f(1,1,1,this.alpha);

        // Each state row is 18 px tall, so the row drawn starts at v + state * 18; for example,
        // state 2 reads from v + 36.
        int yButton = this.getYImage(this.isHovered());
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
        RenderSystem.blendFunc(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA);

        this.blit(this.x, this.y, u, v + yButton * 18, this.width, this.height);

        this.renderBg(mc, mouseX, mouseY);
        // The inactive colour is checked before the hovered one, so an inactive button keeps that
        // colour even while hovered.
        int textColour = 16768384;

        if( !this.active )
            textColour = 10526880;
        else if( this.isHovered() )
            textColour = 16761889;

        // Text is centred both ways; with height 18 it sits (18 - 8) / 2 = 5 px down. The alpha,
        // scaled to 0..255 by class_3532.method_15386, is shifted into the top byte of the colour,
        // so alpha 1.0 gives 255 << 24.
        this.drawCenteredString(textRenderer, this.getMessage(), this.x + this.width / 2, this.y + (this.height - 8) / 2,  textColour | class_3532.method_15386(this.alpha * 255.0F) << 24);
    }
}
