/*
 * Shows the spellbook: a grid of SpellButtonWidget buttons for registered spells beside a column
 * of the player's equipped spell slots. Releasing on a grid button asks the server to add that
 * spell. Releasing over a slot asks the server to remove the spell in that slot. render recomputes
 * hoverSelected on every frame and mouseReleased relies on it, so a release acts on the slot under
 * the cursor in the last frame drawn.
 */
package party.lemons.mmo.client.gui.spell;

import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_4493;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.client.util.GuiUtil;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.PlayerData;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;

public class MagicScreen extends class_437 {
    public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/magic.png");

    protected int screenWidth = 176;
    protected int screenHeight = 166;
    protected int left;
    protected int top;

    private static final int LINES = 6;

    /**
     * Index of the slot under the cursor in the last render, or -1 for none.
     */
    private int hoverSelected = -1;
    public MagicScreen(){
        super(new class_2585("Magic"));
    }

    @Override
    protected void init() {
        super.init();
        this.left = (this.width - this.screenWidth) / 2;
        this.top = (this.height - this.screenHeight) / 2;

        GuiUtil.addInventoryButtons(buttons, children, left, top);
        int spellIndex = 0;
        // Six staggered rows alternate 10 and 9 buttons, 19 pixels apart, with odd rows shifted 9
        // pixels right. That makes 57 buttons, taken from the registry in order.
        for(int l = 0; l < LINES; l++){
            int inLine = l % 2 == 0 ? 10 : 9;
            int startX = l % 2 == 0 ? 5 : 14;
            int y = 4 + (l * 19);

            for(int i = 0; i < inLine; i++)
            {
                // SpellButtonWidget treats a null spell as an empty, unusable slot.
                Spell spell = SpellRef.SPELL_REGISTRY.getOrdered(spellIndex);
                this.addButton(new SpellButtonWidget(spell, 52 + left + startX + (19 * i), top + y));
                spellIndex++;
            }
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        this.renderBackground();
        drawBackground(delta, mouseX, mouseY);
        super.render(mouseX, mouseY, delta);

        PlayerData data = Session.INSTANCE.getPlayerData();
        int slotStartY = top + 9;
        // Reset before the slot loop so the tooltip and the release handling only see a slot
        // hovered in this frame.
        hoverSelected = -1;
        for(int i = 0; i < PlayerData.SPELL_SLOTS; i++)
        {
            // Slots stack 13 pixels apart from top+9; slot 2 starts at top+35.
            int yy = slotStartY + (13 * i);

            if(data.getSpellList()[i] != null)
            {
                int spellIconX = data.getSpellList()[i].iconX * 11;
                // Icons sit in an 11-pixel grid starting at v=212; iconX 2 and iconY 1 give u=22
                // and v=223.
                int spellIconY = 212 + data.getSpellList()[i].iconY * 11;
                blit(left + 35, yy, spellIconX, spellIconY, 11, 11);
            }

            // The hit test includes both edges, so it spans 12 pixels each way, and empty slots
            // can be hovered too.
            if(mouseY >= yy && mouseY <= yy + 11 && mouseX >= left + 35 && mouseX <= left + 35 + 11 )
            {
                fill(left + 35, yy, left + 35 + 11, yy + 11, 0x80FFFFFF);
                hoverSelected = i;
            }
        }

        for(class_339 btn : this.buttons){
            if (btn.isHovered()) {
                btn.renderToolTip(mouseX, mouseY);
                break;
            }
        }

        if(this.hoverSelected != -1)
        {
            DrawUtil.drawSpellTooltip(Session.INSTANCE.getPlayerData().getSpellList()[this.hoverSelected], mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        // The slot index is sent as one byte, and the release is consumed so the base handling
        // does not also run.
        if(this.hoverSelected != -1){
            class_2540 data = new class_2540(Unpooled.buffer());
            data.writeByte(this.hoverSelected);
            ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_REMOVE_SPELL, data);
            return true;
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }

    protected void drawBackground(float delta, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.method_1531().method_22813(BACKGROUND);

        int xx = left;
        int yy = top;
        class_4493.method_22056();
        blit(xx, yy, 0, 0, 250, 120);
        class_4493.method_22053();
    }

    protected void drawMouseoverTooltip(int mouseX, int mouseY) {

    }
}
