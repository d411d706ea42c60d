/*
 * Shows one skill as a small badge with its icon and current level, plus a tooltip with its name,
 * total XP and the XP left to the next level. Both methods read the player's XP for the skill from
 * Session each time, so nothing is cached between frames. The icon's texture and coordinates come
 * from ClientSkillManager.
 */
package party.lemons.mmo.client.gui.widget;

import com.google.common.collect.Lists;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.skill.ClientSkillInfo;
import party.lemons.mmo.client.skill.ClientSkillManager;
import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.skill.Skill;

public class SkillDisplayWidget extends class_339
{
    public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/skills.png");
    private final Skill skill;

    public SkillDisplayWidget(int x, int y, Skill skill)
    {
        super(x, y, 44, 22, "");
        this.skill = skill;
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float delta)
    {
        class_310.method_1551().method_1531().method_22813(BACKGROUND);
        blit(x, y, 0, 234, 44, 22);

        ClientSkillInfo info = ClientSkillManager.getSkillInfo(skill);

        // The skill's texture must be bound after the frame is drawn, because blit samples
        // whichever texture was bound last.
        class_310.method_1551().method_1531().method_22813(info.texture);
        blit(x + 4, y + 3, info.iconX, info.iconY, 16, 16);

        int xp = Session.INSTANCE.getPlayerData().getSkillXP(skill);
        // The level is derived from XP on every frame and drawn in dark grey beside the icon.
        class_310.method_1551().field_1772.method_1729(String.valueOf(skill.getLevelForXp(xp)), x + 30, y + 7, 0x232323);
    }

    @Override
    public void renderToolTip(int mouseX, int mouseY)
    {
        int skillXp = Session.INSTANCE.getPlayerData().getSkillXP(skill);
        int level = skill.getLevelForXp(skillXp);
        int nextXP =  skill.getXPForLevel(level + 1);
        // For example, if XP is 150, getLevelForXp gives 2 and getXPForLevel(3) gives 200, the
        // tooltip shows Remaining: 50.
        int remainingXp = nextXP - skillXp;

        DrawUtil.renderTextTooltip(Lists.<class_2561>newArrayList(
            new class_2585(skill.getName()).method_10862(new class_2583().method_10977(class_124.field_1054)),
            new class_2585("XP: " + Session.INSTANCE.getPlayerData().getSkillXP(skill)).method_10862(new class_2583().method_10977(class_124.field_1080)),
            new class_2585("Remaining: " + remainingXp).method_10862(new class_2583().method_10977(class_124.field_1080))
        ), mouseX, mouseY);
    }
}
