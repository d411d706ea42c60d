/*
 * Keeps a client-side table from each skill to its icon position on one shared icon sheet, and
 * makes the smelting furnace open the smelting screen when activated. init fills the table and
 * registers the furnace action, so getSkillInfo returns null for every skill until init has run.
 * sendWorkOperation turns a chosen recipe into its index in the session's cached smelting recipe
 * list and sends it to the server as a craft request.
 */
package party.lemons.mmo.client.skill;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.SmeltingScreen;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;
import party.lemons.mmo.common.skill.WorkstationType;
import party.lemons.mmo.common.util.GeneralUtil;

public class ClientSkillManager
{
    public static ClientSkillInfo getSkillInfo(Skill skill) { return SKILL_INFO.get(skill); }

    public static void init()
    {
        // Eight icons are laid out four per row at 16-pixel steps, with rows at y 50 and 66.
        setStandardSkillInfo(SkillRef.MELEE, 0, 50);
        setStandardSkillInfo(SkillRef.RANGED, 16, 50);
        setStandardSkillInfo(SkillRef.MAGIC, 32, 50);
        setStandardSkillInfo(SkillRef.FORESTRY, 48, 50);
        setStandardSkillInfo(SkillRef.CRAFTING, 0, 66);
        setStandardSkillInfo(SkillRef.SMITHING, 16, 66);
        setStandardSkillInfo(SkillRef.ALCHEMY, 32, 66);
        setStandardSkillInfo(SkillRef.FARMING, 48, 66);

        BlockRef.SMELTING_FURNACE.addActivateAction((block, state, world, pos, player, hand, ctx) ->
        {
            class_310.method_1551().method_1507(new SmeltingScreen(pos));

            // Recipes are requested only while none are cached in the session, and the request
            // packet carries an empty body.
            if(Session.INSTANCE.smeltingRecipes == null)
                ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.REQUEST_SMELTING, new class_2540(Unpooled.buffer()));

            return true;
        });

    }

    private static void setStandardSkillInfo(Skill skill, int iconX, int iconY)
    {
        SKILL_INFO.put(skill, new ClientSkillInfo(skill, ICONS, iconX, iconY));
    }

    private static Map<Skill, ClientSkillInfo> SKILL_INFO = new HashMap<>();
    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");

    public static void sendWorkOperation(WorkstationType workstationType, class_2338 pos, CraftingRecipe recipe, int craftCount)
    {
        // Stays -1 for any workstation other than the smelting furnace, and the early return then
        // skips sending.
        int recipeIndex = -1;
        switch (workstationType)
        {
            case SMELTING_FURNACE:
            {
                recipeIndex = GeneralUtil.arrayIndexOf(Session.INSTANCE.smeltingRecipes, recipe);
                break;
            }
        }

        if(recipeIndex == -1) return;

        class_2540 data = new class_2540(Unpooled.buffer());
        // The packet holds the workstation ordinal byte, the block position, the recipe index byte
        // and the craft count byte. writeByte keeps only the low 8 bits, so an index or count of
        // 300 arrives as 44.
        data.writeByte(workstationType.ordinal());
        data.method_10807(pos);
        data.writeByte(recipeIndex);
        data.writeByte(craftCount);

        ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SEND_CRAFT_REQUEST, data);
    }
}
