/*
 * Shows a grid of crafting recipes beside a craft panel and sends the chosen craft to the server.
 * init builds the widgets through addRecipes, which places one CraftingDisplayWidget per recipe
 * and then calls addCraftElements for the panel, the result view, the craft button and the count
 * buttons. The display widgets report back through onToggle, which switches every other display
 * off and stores the chosen recipe in the static selectedRecipe. The craft button packs the
 * interaction items, the count and the recipe's index in recipes into one packet, then closes the
 * screen. selectedRecipe and craftCount are static, so both outlive one screen and carry over to
 * the next one opened.
 */
package party.lemons.mmo.client.gui;

import io.netty.buffer.Unpooled;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_465;

import party.lemons.mmo.client.gui.widget.CraftingCraftButton;
import party.lemons.mmo.client.gui.widget.CraftingDisplayWidget;
import party.lemons.mmo.client.gui.widget.CraftingPanel;
import party.lemons.mmo.client.gui.widget.CraftingResultWidget;
import party.lemons.mmo.client.gui.widget.SmallButtonWidget;
import party.lemons.mmo.client.util.ContainerEmpty;
import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.crafting.InteractionItems;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.util.GeneralUtil;

public class CraftingGenericScreen extends class_465<class_1703> implements CraftingInterface
{
    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/smelting.png");
    public static CraftingRecipe selectedRecipe = null;
    private static int craftCount = 1;
    private Set<CraftingDisplayWidget> craftingDisplays = new HashSet<>();
    private final InteractionItems interactionItems;
    private final CraftingRecipe[] recipes;

    public CraftingGenericScreen(InteractionItems interactionItems, CraftingRecipe[] recipes) {
        super(new ContainerEmpty(), class_310.method_1551().field_1724.field_7514, new class_2585("Crafting"));
        // These match the 202 by 133 area that method_2389 draws, and addRecipes uses field_2792
        // to put the craft panel against its right edge.
        this.field_2792 = 202;
        this.field_2779 = 133;
        this.interactionItems = interactionItems;
        this.recipes = recipes;
    }

    @Override
    protected void init() {
        super.init();
        addRecipes();
    }

    public void addRecipes()
    {
        int xx = field_2776 + 4;
        int yy = field_2800 + 4;
        int i = 0;

        // Recipes are laid out three per row
        for(CraftingRecipe recipe : recipes)
        {
            CraftingDisplayWidget display = new CraftingDisplayWidget(this, xx, yy, recipe);
            craftingDisplays.add(this.addButton(display));

            // This is reference equality: a display is highlighted again only when the same recipe
            // object was selected before, for example when init runs again.
            if(recipe == selectedRecipe)
                display.toggle(true);

            xx+=65;
            i++;

            // Columns are 65 apart and rows 43 apart, and the row wraps when i reaches 3. So the
            // fourth recipe starts a new row, and the fifth lands at field_2776 + 69, field_2800 +
            // 47.
            if(i % 3 == 0)
            {
                xx = field_2776+4;
                yy+=43;
            }
        }

        // The panel starts at the background's right edge; with field_2779 = 133, the integer
        // 133/2 is 66, so its top sits 39 pixels below field_2800.
        addCraftElements(field_2776 + field_2792, field_2800 + field_2779/2 - 27);
    }

    @Override
    protected void method_2389(float delta, int mouseX, int mouseY)
    {
        this.renderBackground();
        class_310.method_1551().method_1531().method_22813(ICONS);
        int xx = this.field_2776;
        int yy = this.field_2800;
        this.blit(xx, yy, 0, 0, 202, 133);
    }

    @Override
    protected void method_2388(int mouseX, int mouseY)
    {
        // Only the first hovered button draws a tooltip, with mouse coordinates made relative to
        // field_2776 and field_2800.
        for(class_339 btn : this.buttons)
        {
            if(btn.isHovered())
            {
                btn.renderToolTip(mouseX - field_2776, mouseY - field_2800);
                break;
            }
        }
    }

    @Override
    public void onToggle(CraftingDisplayWidget craftingDisplay, boolean toggle)
    {
        if(toggle)
        {
            // Every other display is switched off so one recipe stays highlighted. selectedRecipe
            // is set afterwards, so if a toggle(false) reports back through onToggle, the new
            // recipe is still what remains selected.
            getCraftingWidgets().stream().filter(cr -> cr!=craftingDisplay).forEach(cr -> cr.toggle(false));
            selectedRecipe = craftingDisplay.recipe;
        }
        else
        {
            selectedRecipe = null;
        }
    }

    @Override
    public Set<CraftingDisplayWidget> getCraftingWidgets()
    {
        return craftingDisplays;
    }

    @Override
    public CraftingRecipe getSelectedRecipe()
    {
        return selectedRecipe;
    }

    @Override
    public int getCraftCount()
    {
        return craftCount;
    }

    @Override
    public class_2338 getWorkstationPosition()
    {
        // This screen has no workstation block, so it reports no position.
        return null;
    }

    public void addCraftElements(int x, int y)
    {
        this.addButton(new CraftingPanel(x, y));
        this.addButton(new CraftingResultWidget(x + 40, y + 4, this));

        this.addButton(new CraftingCraftButton(this, x + 25, y + 20, b ->
        {
            // The payload order is interaction items, then craft count, then the recipe's index in
            // recipes, with count and index one byte each; craftCount stays within 1 to 99, so it
            // fits.
            class_2540 data = new class_2540(Unpooled.buffer());
            this.interactionItems.write(data);
            data.writeByte(this.getCraftCount());
            data.writeByte(GeneralUtil.arrayIndexOf(recipes, selectedRecipe));
            ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SEND_ITEM_INTERACT_CRAFT, data);

            // Passing null to method_1507 closes this screen once the packet has been sent.
            class_310.method_1551().method_1507(null);
        }));

        // Minus and plus clamp craftCount to the range 1 through 99: minus at 1 stays 1, and plus
        // at 99 stays 99.
        this.addButton(new SmallButtonWidget(x+8, y+20, "-", b -> craftCount = Math.max(1, craftCount-1)));
        this.addButton(new SmallButtonWidget(x+77, y+20, "+", b -> craftCount = Math.min(99, craftCount+1)));

        int xx = x+4;
        int yy = y+36;

        // Six preset buttons sit in a row 15 pixels apart, from x + 4 to x + 79, and each sets
        // craftCount outright.
        this.addButton(new SmallButtonWidget(xx, yy, "1", b -> craftCount = 1));
        xx+=15;
        this.addButton(new SmallButtonWidget(xx, yy, "2", b -> craftCount = 2));
        xx+=15;
        this.addButton(new SmallButtonWidget(xx, yy, "5", b -> craftCount = 5));
        xx+=15;
        this.addButton(new SmallButtonWidget(xx, yy, "10", b -> craftCount = 10));
        xx+=15;
        this.addButton(new SmallButtonWidget(xx, yy, "20", b -> craftCount = 20));
        xx+=15;
        this.addButton(new SmallButtonWidget(xx, yy, "30", b -> craftCount = 30));
    }
}
