/*
 * Small button whose image state is forced to 2 while a supplied condition is true and otherwise
 * follows SmallButtonWidget.
 */
package party.lemons.mmo.client.gui.bank;

import java.util.function.Supplier;

import net.minecraft.class_4185;

import party.lemons.mmo.client.gui.widget.SmallButtonWidget;

public class BankAmountButton extends SmallButtonWidget
{
    /**
     * Queried on every getYImage call, so the selected look follows outside state without this
     * button storing it.
     */
    private Supplier<Boolean> isSelected;

    public BankAmountButton(int x, int y, String display, Supplier<Boolean> isSelected, class_4185.class_4241 action) {
        super(x, y, display, action);
        this.isSelected = isSelected;
    }

    @Override
    protected int getYImage(boolean hovered)
    {
        if(this.isSelected.get())
            return 2;

        return super.getYImage(hovered);
    }
}
