// Stand-in for Minecraft 1.15.2's ParentElement (intermediary class_4069): hands events to its children as the game
// does: a click goes to the first child that takes it (which becomes focused and, for the left button, dragged);
// release and scroll go to the child under the mouse; drags and keys go to the focused child.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public interface class_4069 extends class_364
{
	List<? extends class_364> children();

	class_364 getFocused();

	void setFocused(class_364 focused);

	boolean isDragging();

	void setDragging(boolean dragging);

	default Optional<class_364> hoveredElement(double mouseX, double mouseY)
	{
		for (class_364 child : children())
		{
			if (child.isMouseOver(mouseX, mouseY))
				return Optional.of(child);
		}
		return Optional.empty();
	}

	@Override
	default boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		for (class_364 child : children())
		{
			if (child.mouseClicked(mouseX, mouseY, button))
			{
				setFocused(child);
				if (button == 0)
					setDragging(true);
				return true;
			}
		}
		return false;
	}

	@Override
	default boolean mouseReleased(double mouseX, double mouseY, int button)
	{
		setDragging(false);
		return hoveredElement(mouseX, mouseY).filter(child -> child.mouseReleased(mouseX, mouseY, button)).isPresent();
	}

	@Override
	default boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY)
	{
		return getFocused() != null && isDragging() && button == 0 && getFocused().mouseDragged(mouseX, mouseY, button, deltaX, deltaY);
	}

	@Override
	default boolean mouseScrolled(double mouseX, double mouseY, double amount)
	{
		return hoveredElement(mouseX, mouseY).filter(child -> child.mouseScrolled(mouseX, mouseY, amount)).isPresent();
	}

	@Override
	default boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		return getFocused() != null && getFocused().keyPressed(keyCode, scanCode, modifiers);
	}
}
