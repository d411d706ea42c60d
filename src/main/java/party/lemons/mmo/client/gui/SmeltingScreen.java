/*
 * Shows the smelting recipes held in Session.INSTANCE as a grid of selectable display widgets,
 * with a crafting panel beside them that sends the chosen recipe and count for the furnace at the
 * given position through ClientSkillManager. init builds every widget. onToggle keeps at most one
 * display switched on and stores its recipe in the static selectedRecipe, which the panel widgets
 * read back through the CraftingInterface getters. selectedRecipe and craftCount are static, so
 * both carry over to the next time the screen is opened.
 */
package party.lemons.mmo.client.gui;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_465;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.CraftingCraftButton;
import party.lemons.mmo.client.gui.widget.CraftingDisplayWidget;
import party.lemons.mmo.client.gui.widget.CraftingPanel;
import party.lemons.mmo.client.gui.widget.CraftingResultWidget;
import party.lemons.mmo.client.gui.widget.SmallButtonWidget;
import party.lemons.mmo.client.skill.ClientSkillManager;
import party.lemons.mmo.client.util.ContainerEmpty;
import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.skill.WorkstationType;

public class SmeltingScreen extends class_465<class_1703> implements CraftingInterface
{
    /**
     * Static so that it outlives each screen instance; addRecipes uses it to switch the matching
     * display back on when the screen is rebuilt.
     */
    public static CraftingRecipe selectedRecipe;
    /**
     * Filled by addRecipes and walked by onToggle to switch the other displays off.
     */
    private Set<CraftingDisplayWidget> craftingDisplays = new HashSet<>();
    private final class_2338 pos;

    public SmeltingScreen(class_2338 smeltingPos) {
        super(new ContainerEmpty(), class_310.method_1551().field_1724.field_7514, new class_2585("Smelting"));
        // 202 by 133 is the same size that method_2389 blits as the background, and addRecipes
        // places the crafting panel from these two values.
        field_2792 = 202;
        field_2779 = 133;
        this.pos = smeltingPos;
    }

    @Override
    protected void init()
    {
        super.init();
        addRecipes();
    }

    public void addRecipes()
    {
        // With no recipe list, this returns before addCraftElements, so neither the recipe grid
        // nor the crafting panel and its buttons are added.
        if(Session.INSTANCE.smeltingRecipes == null)
            return;

        // The grid has three columns 65 px apart and rows 43 px apart, inset 4 px from the panel
        // origin; for example, the fourth recipe starts a new row at (field_2776 + 4, field_2800 +
        // 47).
        int xx = field_2776 + 4;
        int yy = field_2800 + 4;
        int i = 0;
        for (CraftingRecipe recipe : Session.INSTANCE.smeltingRecipes)
        {
            CraftingDisplayWidget display = new CraftingDisplayWidget(this, xx, yy, recipe);
            craftingDisplays.add(this.addButton(display));

            // This is an identity comparison, so only the same recipe object from the session list
            // brings the earlier selection back.
            if (recipe == selectedRecipe) display.toggle(true);
            xx += 65;

            i++;
            if (i == 3)
            {
                xx = field_2776 + 4;
                yy += 43;
                i = 0;
            }
        }

        // The panel sits at the right edge of the 202 px background, and 133 / 2 - 27 with integer
        // division places it 39 px below the top.
        addCraftElements(field_2776 + field_2792, field_2800 + field_2779 / 2 - 27);
    }

    @Override
    protected void method_2389(float delta, int mouseX, int mouseY)
    {
        class_310 mc = class_310.method_1551();
        mc.method_1531().method_22813(ICONS);
        blit(field_2776, field_2800, 0, 0, 202, 133);
    }

    @Override
    protected void method_2388(int mouseX, int mouseY)
    {
        // Only the first hovered button draws a tooltip, and it is given mouse coordinates
        // relative to field_2776 and field_2800.
        for(class_339 btn : this.buttons)
        {
            if(btn.isHovered())
            {
                btn.renderToolTip(mouseX - field_2776, mouseY - field_2800);
                break;
            }
        }
    }

    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/smelting.png");
    @Override
    public void onToggle(CraftingDisplayWidget craftingDisplay, boolean on)
    {
        if(on)
        {
            // selectedRecipe is assigned after the other displays are switched off, so it ends up
            // as this widget's recipe even if switching them off clears it.
            this.getCraftingWidgets().stream().filter(widget -> widget != craftingDisplay).forEach(widget -> widget.toggle(false));
            selectedRecipe = craftingDisplay.recipe;
        }else
        {
            selectedRecipe = null;
        }
    }

    @Override
    public Set<CraftingDisplayWidget> getCraftingWidgets() {
        return craftingDisplays;
    }

    @Override
    public CraftingRecipe getSelectedRecipe() {
        return selectedRecipe;
    }

    @Override
    public int getCraftCount() {
        return craftCount;
    }

    @Override
    public class_2338 getWorkstationPosition() {
        return pos;
    }

    //CRAFTING ELEMENTS
    public void addCraftElements(int x, int y)
    {
        // All panel parts are offset from (x, y): the result widget at +40,+4, the craft button at
        // +25,+20, "-" and "+" at +8 and +77, and a row of six preset buttons at y + 36, spaced 15
        // px apart.
        this.addButton(new CraftingPanel(x, y));
        this.addButton(new CraftingResultWidget(x + 40, y + 4, this));
        this.addButton(new CraftingCraftButton(this, x + 25, y + 20, button -> {
            // Sends the current static selection and count, then passes null to method_1507.
            ClientSkillManager.sendWorkOperation(WorkstationType.SMELTING_FURNACE, pos, selectedRecipe, craftCount);
            class_310.method_1551().method_1507(null);
        }));
        // The step buttons clamp the count to 1..99, so "-" at 1 stays 1 and "+" at 99 stays 99;
        // the presets below set exact values.
        this.addButton(new SmallButtonWidget(x + 8, y + 20, "-", button -> craftCount = Math.max(1, craftCount - 1)));
        this.addButton(new SmallButtonWidget(x + 77, y + 20, "+", button -> craftCount = Math.min(99, craftCount + 1)));
        int xx = x + 4;
        int yy = y + 36;
        this.addButton(new SmallButtonWidget(xx, yy, "1", button -> craftCount = 1));
        xx += 15;
        this.addButton(new SmallButtonWidget(xx, yy, "2", button -> craftCount = 2));
        xx += 15;
        this.addButton(new SmallButtonWidget(xx, yy, "5", button -> craftCount = 5));
        xx += 15;
        this.addButton(new SmallButtonWidget(xx, yy, "10", button -> craftCount = 10));
        xx += 15;
        this.addButton(new SmallButtonWidget(xx, yy, "20", button -> craftCount = 20));
        xx += 15;
        this.addButton(new SmallButtonWidget(xx, yy, "30", button -> craftCount = 30));
    }

    /**
     * Shared by every SmeltingScreen; it starts at 1 and keeps its last value between openings.
     */
    private static int craftCount = 1;
}
