/*
 * Holds one skill's client display data: the texture that holds its icon and the icon's x and y
 * position within that texture.
 */
package party.lemons.mmo.client.skill;

import net.minecraft.class_2960;

import party.lemons.mmo.common.skill.Skill;

public class ClientSkillInfo
{
    public final Skill skill;
    public final class_2960 texture;
    public final int iconX, iconY;
    
    public ClientSkillInfo(Skill skill, class_2960 texture, int iconX, int iconY)
    {
        this.skill = skill;
        this.texture = texture;
        this.iconX = iconX;
        this.iconY = iconY;
    }
}
