/*
 * Holds a vertical list of equal-height entries inside a fixed rectangle, clipping them to it and
 * scrolling them by a pixel offset, with a draggable bar drawn just right of the panel. Subclasses
 * supply the entry height and handle clicks. scrollAmount is the shared state that render, wheel,
 * drag and click all read or change, and every change passes through clampScroll. Dragging needs a
 * press on the bar column to set scrolling before mouseDragged moves anything, and the release
 * clears it.
 */
package party.lemons.mmo.client.gui.widget;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_350;
import net.minecraft.class_362;

import org.lwjgl.opengl.GL11;

import party.lemons.mmo.client.gui.quest.QuestScreen;

public abstract class ScrollPanelWidget<E extends class_350.class_351<E>> extends class_362
{
    private List<E> children = Lists.newArrayList();

    private int width;
    private int height;
    private int top;
    private int left;
    private int right;
    private int bottom;
    protected int scrollBarX;
    private float scrollAmount;
    private boolean scrolling;
    private int scrollBarWidth = 7;
    private int scrollBarHeight = 15;

    public ScrollPanelWidget(int left, int top, int width, int height)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = left + width;
        this.bottom = top + height;
        // The bar column starts 3 pixels past the right edge, outside the clipped area.
        this.scrollBarX = this.right + 3;
    }

    public void addEntry(E entry)
    {
        children.add(entry);
        // Re-clamping after each add keeps the offset valid, including the centring offset used
        // while the content is shorter than the panel.
        clampScroll();
    }

    protected abstract boolean clickElement(double mouseX, double mouseY, int button);

    public abstract int getEntryHeight();

    public void render(int mouseX, int mouseY, float delta)
    {
        double guiScale = class_310.method_1551().method_22683().method_4495();
        double guiHeight = class_310.method_1551().method_22683().method_4506();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // GL scissor coordinates are window pixels counted from the bottom edge. The rectangle is
        // therefore multiplied by the GUI scale and its y is measured up from the bottom.
        GL11.glScissor((int)(left * guiScale), (int)(guiHeight - (bottom * guiScale)), (int)(width * guiScale), (int)(height * guiScale));

        // Entries are laid out from the top and shifted up by the scroll offset. Rows outside the
        // rectangle are still rendered but are clipped by the scissor.
        int eleY = top - (int)scrollAmount;
        for(int i = 0; i < children.size(); i++)
        {
            int dY = eleY + (getEntryHeight() * i);
            // The row test is half-open in y, so a mouse on a shared edge hovers only the lower
            // row.
            boolean hovering = mouseX >= this.left && mouseX <= this.right && mouseY >= dY && mouseY < dY + getEntryHeight();

            children.get(i).render(i, dY, left, width, height, mouseX, mouseY, hovering, delta);
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        int panelHeight = getEntryHeight() * children.size() - height;

        if(panelHeight > 0)
        {
            // The bar travels height minus its own height in proportion to the offset. With height
            // 100, an overflow of 200 and an offset of 100, it sits 100 * 85 / 200 = 42 pixels
            // below top.
            int scrollBarTop = ((int)scrollAmount * (height - scrollBarHeight)) / (panelHeight);
            scrollBarTop += top;

            class_310.method_1551().method_1531().method_22813(QuestScreen.BACKGROUND);
            blit(scrollBarX, scrollBarTop, 0, 241, scrollBarWidth, scrollBarHeight);
        }
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double amount)
    {
        if (amount != 0.0D)
        {
            // Scroll speed is the entry count in pixels per wheel step. A positive wheel amount
            // reduces the offset, moving the list toward its start.
            this.scrollAmount = (float)(this.scrollAmount + (-amount * getScrollSpeed()));
            clampScroll();
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button)
    {
        if(super.mouseClicked(mouseX, mouseY, button))
            return true;

        // Any left click in the bar's column counts, at any height, and it is tested before the
        // panel body.
        this.scrolling = mouseX >= this.scrollBarX && mouseX <= this.scrollBarX + this.scrollBarWidth && button == 0;
        if(this.scrolling)
        {
            return true;
        }
        else if (isMouseOver(mouseX, mouseY))
        {
            // Coordinates are passed relative to the panel's left edge and to the top of the
            // content, with the scroll offset added back.
            return clickElement(mouseX - left, (mouseY - top) + scrollAmount, button);
        }

        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button)
    {
        if(super.mouseReleased(mouseX, mouseY, button))
            return true;

        // Only a release that ends a bar drag is reported as handled.
        boolean wasScrolling = this.scrolling;
        this.scrolling = false;
        return wasScrolling;
    }


    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY)
    {
        if (this.scrolling)
        {
            int scrollMax = height - scrollBarHeight;
            // Mouse travel along the bar's track is mapped onto the full overflow. With a track of
            // 85 and an overflow of 200, dragging 17 pixels scrolls 40.
            double distance = (deltaY /scrollMax);
            this.scrollAmount += getMaxScroll() * distance;

            clampScroll();
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean isMouseOver(double mouseX, double mouseY)
    {
        return mouseX >= left && mouseX <= right && mouseY >= top && mouseY <= bottom;
    }

    public int getScrollSpeed()
    {
        return children.size();
    }

    public int getMaxScroll()
    {
        return getEntryHeight() * children.size() - height;
    }

    private void clampScroll()
    {
        int maxScroll = getMaxScroll();
        // When the entries are shorter than the panel, the limit becomes half the negative slack,
        // and the second check pulls the offset down to it. For content 40 tall in a 60-pixel
        // panel the offset becomes -10, which draws the list 10 pixels lower, centred.
        if(maxScroll < 0) maxScroll /= 2;

        if(scrollAmount < 0) scrollAmount = 0;
        if(scrollAmount > maxScroll) scrollAmount = maxScroll;
    }

    @Override
    public List<E> children()
    {
        return children;
    }
}
