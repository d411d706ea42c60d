/*
 * Contract between a crafting screen and its widgets: displays report selection changes through
 * onToggle, and widgets read the displays, the selected recipe, the craft count and the
 * workstation position from it.
 */
package party.lemons.mmo.client.gui;

import java.util.Set;

import net.minecraft.class_2338;

import party.lemons.mmo.client.gui.widget.CraftingDisplayWidget;
import party.lemons.mmo.common.crafting.CraftingRecipe;

public interface CraftingInterface {

    void onToggle(CraftingDisplayWidget craftingDisplay, boolean toggle);

    Set<CraftingDisplayWidget> getCraftingWidgets();

    CraftingRecipe getSelectedRecipe();

    int getCraftCount();

    class_2338 getWorkstationPosition();
}
