/*
 * Draws an 18x18 icon button whose icon is read from a region of the shared trade texture at iconU
 * and iconV. The row it reads changes to the highlighted one while the pointer is over the button
 * or while the isSelected callback returns true, so the button can show an on state that outlasts
 * the hover. Any message text is drawn centred on top, in a colour chosen from the active and
 * hover flags.
 */
package party.lemons.mmo.client.gui.trade;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_4493;

public class TradeActionButton extends class_4185 {
    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/trade.png");

    private final int iconU;
    private final int iconV;

    /**
     * Polled on every render instead of being stored as a flag, so the highlight follows outside
     * state without the owner having to notify the button.
     */
    private Supplier<Boolean> isSelected;

    public TradeActionButton(int x, int y, int iconU, int iconV, Supplier<Boolean> isSelected, class_4185.class_4241 action) {
        // The 18x18 size has to match the icon cells in the texture, because the row offset in
        // renderButton steps down in units of 18.
        super(x, y, 18, 18, "", action);
        this.iconU = iconU;
        this.iconV = iconV;
        this.isSelected = isSelected;
    }

    public void renderButton(int mouseX, int mouseY, float delta) {
        if(!this.visible) return;
        class_308.method_1450();
        class_310 mc = class_310.method_1551();
        class_327 textRenderer = mc.field_1772;
        mc.method_1531().method_22813(ICONS);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.alpha);

        // The row index returned here is multiplied by 18 in the blit below, so each state reads
        // the cell that many rows under iconV; for example, row 2 with iconV 202 reads V 238.
        int yButton = this.getYImage(this.isHovered() || this.isSelected.get());
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(
                class_4493.class_4535.SRC_ALPHA,
                class_4493.class_4534.ONE_MINUS_SRC_ALPHA,
                class_4493.class_4535.ONE,
                class_4493.class_4534.ZERO);
        RenderSystem.blendFunc(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA);
        this.blit(this.x, this.y,iconU, iconV+(yButton*18), this.width, this.height);
        this.renderBg(mc, mouseX, mouseY);
        // An inactive button takes grey ahead of any hover colour, and alpha*255 is packed into
        // the top byte of the colour passed to drawCenteredString.
        int textColour = 0xFFDD80;
        if(!this.active)textColour = 0xA0A0A0;
        else if(this.isHovered())textColour = 0xFFC421;
        this.drawCenteredString(textRenderer, getMessage(), this.x + this.width / 2, this.y + (this.height - 8) / 2, textColour | class_3532.method_15386(this.alpha * 255.0F) << 24);

    }
}
