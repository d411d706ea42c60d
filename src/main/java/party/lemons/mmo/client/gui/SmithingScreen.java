/*
 * Smithing screen that reuses the recipe grid, selection and count controls of
 * WorkstationGenericScreen and only supplies the craft action. That action packs the workstation
 * position, recipeItem's registry id, the selected recipe's index and the count into a buffer,
 * sends it to the server on SEND_SMITH_REQUEST, and passes null to method_1507.
 */
package party.lemons.mmo.client.gui;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_310;

import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.util.GeneralUtil;

public class SmithingScreen extends WorkstationGenericScreen
{
    private final class_1792 recipeItem;
    public SmithingScreen(class_1792 recipeItem, class_1657 playerEntity, CraftingRecipe[] recipes, class_2338 pos) {
        super(playerEntity, recipes, pos);
        this.recipeItem = recipeItem;
    }

    @Override
    public Runnable getCraftAction()
    {
        return () -> {
            // Fields are written in a fixed order, so whoever reads the packet must consume them
            // in the same order: position, item id, recipe index byte, count byte.
            class_2540 data = new class_2540(Unpooled.buffer());
            data.method_10807(this.getWorkstationPosition());
            data.method_10804(class_2378.field_11142.method_10249(recipeItem));
            // The recipe is sent as its position in the recipes array from
            // GeneralUtil.arrayIndexOf rather than as the recipe itself. The count buttons keep
            // craftCount within 1..99, which fits in one byte.
            data.writeByte(GeneralUtil.arrayIndexOf(recipes, selectedRecipe));
            data.writeByte(craftCount);
            ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SEND_SMITH_REQUEST, data);
            class_310.method_1551().method_1507(null);
        };
    }
}
