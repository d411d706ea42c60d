/*
 * Renders one spell of the spellbook grid as a 17x17 button and sends an add-spell request to the
 * server when released. A button is usable only when it has a spell and the local player's magic
 * level reaches that spell's required level. Unusable buttons draw darkened and ignore releases.
 * Tooltips come from DrawUtil for non-null spells.
 */
package party.lemons.mmo.client.gui.spell;

import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4493;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.SkillRef;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;

public class SpellButtonWidget extends class_339 {
    public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/magic.png");
    private final Spell spell;

    public SpellButtonWidget(Spell spell, int x, int y) {
        super(x, y, 17, 17, "");
        this.spell = spell;
    }

    @Override
    public void onRelease(double mouseX, double mouseY) {
        // Nothing is sent for an empty or locked button.
        if(this.spell == null || !this.canUse())
        {
            return;
        }

        class_2540 data = new class_2540(Unpooled.buffer());
        // The spell is identified by its registry id, written as a full int.
        data.writeInt(SpellRef.SPELL_REGISTRY.method_10249(this.spell));

        ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_ADD_SPELL, data);
    }

    public void renderButton(int mouseX, int mouseY, float delta) {
        class_308.method_1450();
        class_310 mc = class_310.method_1551();
        mc.method_1531().method_22813(BACKGROUND);

        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.alpha);
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
        RenderSystem.blendFunc(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA);

        // The tint is set before the blit: dark grey when locked, green when hovered and usable,
        // otherwise the white set above.
        if(!this.canUse())
        {
            RenderSystem.color4f(0.25f, 0.25f, 0.25f, this.alpha);
        }
        else if(this.isHovered())
        {
            RenderSystem.color4f(136 / 255f, 1f, 115 / 255f, this.alpha);
        }

        // The frame comes from u=0, v=134 at the button's own size; the 11-pixel icon is inset 3
        // pixels so it centres in 17 (3+11+3).
        blit(x, y, 0, 134, this.width, this.height);

        if (this.spell != null) {
            int spellIconX = this.spell.iconX * 11;
            int spellIconY = 212 + this.spell.iconY * 11;
            blit(x + 3, y + 3, spellIconX, spellIconY, 11, 11);
        }

        // Colour is reset so renderBg draws untinted.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.alpha);
        this.renderBg(mc, mouseX, mouseY);
    }

    public boolean canUse()
    {
        // Compares the MAGIC level from MMOCommon.BRIDGE with the spell's required level; an equal
        // level counts as enough.
        if(this.spell != null && MMOCommon.BRIDGE.getLevel(class_310.method_1551().field_1724, SkillRef.MAGIC, true) >= this.spell.getRequiredLevel())
        {
            return true;
        }

        return false;
    }

    @Override
    public void renderToolTip(int mouseX, int mouseY) {
        if (this.spell != null) {
            DrawUtil.drawSpellTooltip(this.spell, mouseX, mouseY);
        }
    }
}
