/*
 * Draws a fixed 97 by 54 backdrop from the shared icon sheet at the widget's position. It always
 * reports itself as not hovered, whatever the mouse position.
 */
package party.lemons.mmo.client.gui.widget;

import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_339;

public class CraftingPanel extends class_339
{
    public CraftingPanel(int x, int y)
    {
        super(x, y, "");
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float delta)
    {
        class_308.method_1450();
        class_310.method_1551().method_1531().method_22813(ICONS);
        blit(x, y, 81, 97, 97, 54);
    }

    @Override
    public boolean isHovered()
    {
        return false;
    }

    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");


}
