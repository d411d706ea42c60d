/*
 * Adds four 21x20 icon buttons in a column left of a screen's left edge: Inventory, Skills, Spell
 * Book and Quests, 20 pixels apart. Pressing a button opens its screen. Hovering shows a two-line
 * renderTextTooltip with the name and a ClientStringUtil.keybindTip hint. Every button is appended
 * to both buttonList and children, in the same order.
 */
package party.lemons.mmo.client.util;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_344;
import net.minecraft.class_364;

import party.lemons.mmo.client.gui.MMOInventoryScreen;
import party.lemons.mmo.client.gui.SkillsScreen;
import party.lemons.mmo.client.gui.quest.QuestScreen;
import party.lemons.mmo.client.gui.spell.MagicScreen;
import party.lemons.mmo.client.input.MMOKeybinds;

public class GuiUtil
{
    /**
     * One texture holds all four icons; each button picks its own by the u offsets 22, 0, 235 and
     * 213.
     */
    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");

    public static void addInventoryButtons(List<class_339> buttonList, List<class_364> children, int left, int top)
    {
        // The column starts 20 left of the given edge, so the 21-wide buttons span left - 20 to
        // left + 1.
        left -= 20;

        class_344 inventoryButton = new class_344(left, top, 21, 20, 22, 0, 21, ICONS, button -> class_310.method_1551().method_1507(new MMOInventoryScreen(class_310.method_1551().field_1724)))
        {
            public void renderToolTip(int mouseX, int mouseY)
            {
                class_2585 txt = new class_2585("Inventory");
                // The inventory hint reads keybind field_1822 from the client options, while the
                // other three use MMOKeybinds.
                DrawUtil.renderTextTooltip(Lists.newArrayList(txt, new class_2585(ClientStringUtil.keybindTip(class_310.method_1551().field_1690.field_1822))), mouseX, mouseY);
            }
        };
        class_344 skillsButton = new class_344(left, top + 20,  21, 20, 0, 0, 21, ICONS, button -> class_310.method_1551().method_1507(new SkillsScreen()))
        {
            public void renderToolTip(int mouseX, int mouseY)
            {
                class_2585 txt = new class_2585("Skills");
                DrawUtil.renderTextTooltip(Lists.newArrayList(txt, new class_2585(ClientStringUtil.keybindTip(MMOKeybinds.KEY_SKILLS))), mouseX, mouseY);
            }
        };
        class_344 spellButton = new class_344(left, top + 40,  21, 20, 235, 0, 21, ICONS, button -> class_310.method_1551().method_1507(new MagicScreen()))
        {
            public void renderToolTip(int mouseX, int mouseY)
            {
                class_2585 txt = new class_2585("Spell Book");
                DrawUtil.renderTextTooltip(Lists.newArrayList(txt, new class_2585(ClientStringUtil.keybindTip(MMOKeybinds.KEY_SPELLS))), mouseX, mouseY);
            }
        };

        class_344 questButton = new class_344(left, top + 60,  21, 20, 213, 0, 21, ICONS, button -> class_310.method_1551().method_1507(new QuestScreen()))
        {
            public void renderToolTip(int mouseX, int mouseY)
            {
                class_2585 txt = new class_2585("Quests");
                DrawUtil.renderTextTooltip(Lists.newArrayList(txt, new class_2585(ClientStringUtil.keybindTip(MMOKeybinds.KEY_QUESTS))), mouseX, mouseY);
            }
        };

        // Buttons are added as inventory, spell, skills, quest, which is not their top-to-bottom
        // order on screen.
        buttonList.add(inventoryButton);
        buttonList.add(spellButton);
        buttonList.add(skillsButton);
        buttonList.add(questButton);

        children.add(inventoryButton);
        children.add(spellButton);
        children.add(skillsButton);
        children.add(questButton);
    }
}
