/*
 * Bank action button that flips a shared static flag on each press and, while the flag is set and
 * the button is not hovered, draws image row 0 at (u, v).
 */
package party.lemons.mmo.client.gui.bank;

public class BankNoteButton extends BankActionButton
{
    public BankNoteButton(int x, int y, int u, int v) {
        super(x, y, u, v, button -> {
            // The flag is static, so every BankNoteButton flips and reads the same value, and it
            // keeps its value after the screen closes.
            isSelected = !isSelected;
        });
    }

    public static boolean isSelected = false;

    @Override
    protected int getYImage(boolean hovered)
    {
        // Tests the isHovered field, not the hovered argument; while hovered or unselected, the
        // row comes from the superclass.
        if(isSelected && !this.isHovered)
            return 0;

        return super.getYImage(hovered);
    }
}
