/*
 * Draws the item produced by the recipe currently selected in the owning CraftingInterface as a 16
 * by 16 slot and shows that item's tooltip. With no selection, neither method draws anything.
 */
package party.lemons.mmo.client.gui.widget;

import net.minecraft.class_1799;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4587;

import party.lemons.mmo.client.gui.CraftingInterface;
import party.lemons.mmo.client.util.DrawUtil;

public class CraftingResultWidget extends class_339
{
    private final CraftingInterface parent;

    public CraftingResultWidget(int x, int y, CraftingInterface parent)
    {
        super(x, y, 16, 16, "");

        this.parent = parent;
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float delta)
    {
        // Hover state is recomputed here on every frame from the mouse position.
        this.isHovered = this.isMouseOver(mouseX, mouseY);

        //Render Items
        if(parent.getSelectedRecipe() != null)
        {
            class_1799 stack = parent.getSelectedRecipe().result;
            class_308.method_1452(new class_4587().method_23760().method_23761());
            // The value is raised to 300 only for this one draw and set back to 0 right after, so
            // later item draws do not keep it.
            class_310.method_1551().method_1480().field_4730 = 300.0F;
            class_310.method_1551().method_1480().method_4023(stack, this.x, this.y);
            class_310.method_1551().method_1480().field_4730 = 0.0F;
            class_308.method_1450();
        }
    }

    @Override
    public void renderToolTip(int mouseX, int mouseY)
    {
        if(parent.getSelectedRecipe() != null)
        {
            // The tooltip is anchored to the widget, 25 pixels left and 10 up, not to the mouse.
            DrawUtil.renderTooltip(parent.getSelectedRecipe().result, x - 25, y - 10);
        }
    }
}
