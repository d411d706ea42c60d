/*
 * Provides a modal text prompt that appears only while isActive is set. It dims the whole screen,
 * draws an input box with the title and typed text, and collects characters into the public string
 * field. Characters must pass the caller's predicate as well as local length and suffix rules.
 * Enter hands the widget to the FinishAction and then hides it. The caller activates it with
 * setActive and reads or resets string itself, since it is never cleared here.
 */
package party.lemons.mmo.client.gui.widget;

import java.util.function.Predicate;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;

import org.lwjgl.glfw.GLFW;

public class TypeableWidget extends class_339
{
    public interface FinishAction
    {
        void onFinish(TypeableWidget widget);
    }

    private static final class_2960 ICONS = new class_2960("mmoclient", "textures/gui/icons.png");
    private Predicate<Character> isCharAllowedPredicate;
    private FinishAction onFinish;
    public boolean isActive = false;
    public String string = "";

    public TypeableWidget(int x, int y, String title, Predicate<Character> isCharacterAllowed, FinishAction onFinish)
    {
        super(x, y, title);
        isCharAllowedPredicate = isCharacterAllowed;
        this.onFinish = onFinish;
    }

    @Override
    public void render(int mouseX, int mouseY, float delta)
    {
        if(!isActive) return;
        class_310.method_1551().method_1531().method_22813(ICONS);
        fillGradient(0, 0, class_310.method_1551().method_22683().method_4486(), class_310.method_1551().method_22683().method_4502(), -1072689136, -804253680);
        blit(x, y, 64, 0, 84, 30);
        // The trailing asterisk is added only when drawing and is not part of string.
        class_310.method_1551().field_1772.method_1729(string + "*", x + 10, y + 16, 0xFFFFFF);
        class_310.method_1551().field_1772.method_1729(this.getMessage(), x + 6, y + 4, 4210752);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers)
    {
        if(isActive)
        {
            //Enter
            if(key == GLFW.GLFW_KEY_ENTER)
            {
                // The callback runs before isActive is cleared, so it still sees the widget as
                // active and can read string.
                onFinish.onFinish(this);
                isActive = false;
                return true;
            }
            //Backspace
            if(key == GLFW.GLFW_KEY_BACKSPACE)
            {
                if(!string.isEmpty()){
                    // Backspace trims one character but still returns false.
                    string = string.substring(0, string.length() - 1);
                }
            }
        }

        return false;
    }

    public boolean charTyped(char ch)
    {
        if(isActive && isCharAllowedPredicate.test(ch))
        {
            // A character is refused once the last one is a non-digit, so at most one non-digit
            // can end the text. If the predicate allows it, typing 1, 2 and k gives 12k, and any
            // further key is refused.
            if(!string.isEmpty() && !Character.isDigit(string.charAt(string.length() - 1)))
                return false;

            // Lengths 0 to 9 still accept a character, so the text stops at 10 characters.
            if(string.length() > 9) return false;

            string += ch;
            return true;
        }
        return false;
    }

    public void setActive(boolean active)
    {
        this.isActive = active;
    }
}
