/*
 * Shows one recipe as a selectable card, with its result item on top and its ingredients in a row
 * beneath, over a frame taken from the shared icon sheet. Clicking flips the selection and reports
 * the new state to the owning CraftingInterface through onToggle.
 */
package party.lemons.mmo.client.gui.widget;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import party.lemons.mmo.client.gui.CraftingInterface;
import party.lemons.mmo.common.crafting.CraftingRecipe;

public class CraftingDisplayWidget extends class_339
{
    public final CraftingRecipe recipe;
    private boolean selected;
    private CraftingInterface parent;

    public CraftingDisplayWidget(CraftingInterface parent, int x, int y, CraftingRecipe recipe)
    {
        super(x, y, 64, 41, "");
        this.recipe = recipe;
        this.parent = parent;
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float delta)
    {
        class_310 mc = class_310.method_1551();
        class_4493.method_22056();
        mc.method_1531().method_22813(ICONS);

        blit(x, y, 0, 120, width, height);
        // The selected overlay sits directly below the plain frame on the sheet, 41 pixels further
        // down, the same as the card height.
        if(selected) blit(x, y, 0, 161, width, height);

        this.renderBg(mc, mouseX, mouseY);

        //Render Items
        class_308.method_1452(new class_4587().method_23760().method_23761());

        class_1799 result = recipe.result;
        mc.method_1480().method_4023(result, this.x + 23, y + 3);

        int midX = x + width / 2;
        // Spacing shrinks as ingredients are added, and the row is centred on the card. For 3
        // ingredients the gap is 15 and startX is midX - 22.
        int gap = 18 - recipe.ingredients.length;
        int startX = midX - ((recipe.ingredients.length * gap) / 2);
        for(int i = 0; i < recipe.ingredients.length; i++)
        {
            // This local x hides the widget's x field inside the loop, while the y below still
            // refers to the field.
            int x = startX + (i * gap);
            mc.method_1480().method_4023(recipe.ingredients[i], x, y + 22);
        }
    }

    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");

    @Override
    public void onClick(double d, double e)
    {
       toggle(!selected);
    }

    /**
     * Sets the state and always notifies the parent, even when the value does not change.
     */
    public void toggle(boolean on)
    {
        selected = on;
        parent.onToggle(this, selected);
    }
}
