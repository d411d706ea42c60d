/*
 * Shows a floating XP change for one skill: the skill icon with a green plus or red minus amount
 * that rises and fades. Each render both draws and advances the animation by delta, so it moves
 * only while it is being rendered. Once alpha drops below zero it draws nothing.
 */
package party.lemons.mmo.client.gui.widget;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4068;
import net.minecraft.class_4493;

import party.lemons.mmo.client.skill.ClientSkillInfo;
import party.lemons.mmo.client.skill.ClientSkillManager;
import party.lemons.mmo.common.skill.Skill;

public class XpDropWidget extends class_332 implements class_4068
{
    private float x;
    private float y;
    private float age = 0;

    public float alpha = 1;
    private final int change;
    private final Skill skill;

    public XpDropWidget(int x, int y, Skill skill, int change)
    {
        this.skill = skill;
        this.change = change;
        this.x = x;
        this.y = y;
    }

    @Override
    public void render(int mouseX, int mouseY, float delta)
    {
        if(this.alpha < 0) return;
        class_4493.method_22000(1, 1, 1, alpha);
        ClientSkillInfo info = ClientSkillManager.getSkillInfo(skill);

        class_310.method_1551().method_1531().method_22813(info.texture);
        blit((int) x + 4, (int) y + 3, info.iconX, info.iconY, 16, 16);

        if(this.alpha > 0.05F)
        {
            boolean positive = this.change >= 0;
            // The int components widen to floats here, so 1 means full intensity and alpha carries
            // the fade.
            Color c = positive ? new Color(0, 1, 0, alpha) : new Color(1, 0, 0, alpha);
            class_310.method_1551().field_1772.method_1729((positive ? "+" : "-") + Math.abs(this.change), this.x + 18, this.y + 4, c.getRGB());
        }

        // The tint is restored to opaque white so later draws are not faded.
        class_4493.method_22000(1, 1, 1, 1);

        this.age += delta;

        // Fading starts once age passes 0.5. With a delta of 1 per frame, alpha falls from 1 to
        // below 0 after 41 frames, while y rises 1 pixel per frame.
        if(this.age > 0.5F) this.alpha -= 0.025F * delta;
        this.y -= 1 * delta;
    }
}
