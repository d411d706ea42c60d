/*
 * Draws a radial spell picker centred on the window. The player's non-null equipped spells are
 * spread on a ring that opens and fades in over the first frames, with the current spell in the
 * middle. Each render records which icon is under the cursor. When the screen is closed, removed
 * sends that last hovered spell to the server as the new selection, so closing while pointing at
 * an icon picks it. The screen does not pause the game.
 */
package party.lemons.mmo.client.gui.spell;

import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1041;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_4493;

import org.lwjgl.opengl.GL11;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;

public class SpellSelectionScreen extends class_437 {
    /**
     * Grows by 0.25 per unit of frame delta and is never reset, so each new screen instance
     * replays the opening.
     */
    private float progress = 0.0f;
    private Spell hoveredSpell = null;

    public SpellSelectionScreen() {
        super(new class_2585("Spell Selection"));
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        hoveredSpell = null;

        progress += 0.25f * delta;
        // Progress is capped at 1 here, so the ring size stops changing once progress reaches 1.
        float radius = class_3532.method_16439(Math.min(1, progress), 0, 30);
        float width = radius * 2 + 24;
        class_1041 window = class_310.method_1551().method_22683();
        // Working through the terms, each icon's top-left lands 10 pixels left and 12 pixels up of
        // its ring point, so a 22-pixel icon centres within about a pixel of the ring around the
        // window centre.
        float dX = (window.method_4486() / 2f) - radius - 22;
        float dY = (window.method_4502() / 2f) - radius - 24;
        // Empty slots are dropped, so the ring spacing depends only on how many spells are
        // equipped.
        List<Spell> spells = Arrays.stream(Session.INSTANCE.getPlayerData().getSpellList()).filter(s -> s != null).collect(Collectors.toList());
        double step = (Math.PI * 2) / spells.size();
        // Starts one step back and adds up to 2 radians while progress is below 1, so the icons
        // rotate into place as the ring opens; at progress 0.5 the extra offset is 1 radian.
        double angle = -step + Math.max(0, 1 - progress) * 2;

        // The dark backdrop's radius is 1.25 times the icon ring's, which is 37.5 pixels when
        // fully open.
        drawBackgroundCircle(spells.size(), window.method_4486() / 2F, window.method_4502() / 2F, radius * 1.25f);

        class_310.method_1551().method_1531().method_22813(MagicScreen.BACKGROUND);
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
        RenderSystem.blendFunc(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA);
        // Icons fade in using progress as alpha.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, progress);
        for(int i = 0; i < spells.size(); i++)
        {
            Spell spell = spells.get(i);

            double x = (width / 2F) + radius * Math.cos(angle);
            double y = (width / 2F) + radius * Math.sin(angle);

            x += dX;
            y += dY;

            int spellIconX = spell.iconX * 11;
            int spellIconY = 212 + spell.iconY * 11;

            int drawSize = 22;

            // Hover only counts once progress passes 0.5, so icons still moving during the opening
            // do not catch the cursor.
            if (progress > 0.5f && mouseX >= x && mouseX <= x + 22 && mouseY >= y && mouseY <= y + 22) {
                hoveredSpell = spell;

                // A hovered icon draws 4 pixels larger and shifts 2 pixels up and left, so it
                // grows around the same centre.
                drawSize = 26;
                x -= 2;
                y -= 2;
            }

            // Scales the 11x11 icon region up to drawSize, against a 256x256 texture size.
            blit((int) x, (int) y, drawSize, drawSize, spellIconX, spellIconY, 11, 11, 256, 256);

            angle += step;
        }

        Spell selectedSpell = Session.INSTANCE.getPlayerData().getCurrentSpell();

        if(selectedSpell != null)
        {
            int spellIconX = selectedSpell.iconX * 11;
            int spellIconY = 212 + selectedSpell.iconY * 11;

            RenderSystem.color4f(1.0F, 1.0F, 1.0F, progress);
            // The current spell is drawn at 18x17, placed 8 pixels up and left of the window
            // centre.
            blit((int)(window.method_4486() / 2F) - 8, (int)(window.method_4502() / 2F) - 8, 18, 17, spellIconX, spellIconY, 11, 11, 256, 256);
        }

        if (hoveredSpell!= null) {
            DrawUtil.drawSpellTooltip(hoveredSpell, mouseX, mouseY);
        }
    }

    @Override
    public void removed() {
        // Only the spell hovered in the last frame is sent; closing with no icon under the cursor
        // sends nothing.
        if (hoveredSpell != null) {
            class_2540 data = new class_2540(Unpooled.buffer());
            // The registry id is written as a single byte.
            data.writeByte(SpellRef.SPELL_REGISTRY.method_10249(hoveredSpell));

            ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_SET_SELECTED_SPELL, data);
        }
    }

    private void drawBackgroundCircle(int spellSize, float dX, float dY, float radius)
    {
        // One wedge per equipped spell; with 4 spells each triangle spans a quarter turn.
        double inc = Math.PI * 2.0D / spellSize;
        RenderSystem.color4f(0, 0, 0, 0.75f);
        for(double angle = 0; angle < Math.PI * 2.0D; angle += inc)
        {
            class_289 tessellator = class_289.method_1348();
            class_287 bb = tessellator.method_1349();

            RenderSystem.enableBlend();
            RenderSystem.disableTexture();
            RenderSystem.defaultBlendFunc();

            float alpha = 0.75f;
            // With exactly 6 spells, wedges are drawn only while the angle is below 6 radians.
            if (spellSize != 6 || (spellSize == 6 && angle < 6)) {
                bb.method_1328(GL11.GL_TRIANGLE_FAN, class_290.field_1576);
                bb.method_22912(dX, dY, 0).method_22915(0, 0, 0, alpha).method_1344();
                bb.method_22912(dX + Math.cos(angle) * radius, dY + Math.sin(angle) * radius, 0).method_22915(0, 0, 0, alpha).method_1344();
                bb.method_22912(dX + Math.cos(angle + inc) * radius, dY + Math.sin(angle + inc) * radius, 0).method_22915(0, 0, 0, alpha).method_1344();
                bb.method_1326();
                class_286.method_1309(bb);
            }

            RenderSystem.enableTexture();
            RenderSystem.disableBlend();
        }
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
