// Stand-in for Minecraft 1.15.2's TexturedButtonWidget (intermediary class_344): a button drawn from a texture region
// (drawing does nothing).
package net.minecraft;

public class class_344 extends class_4185
{
	private final class_2960 texture;
	private final int u;
	private final int v;
	private final int hoveredVOffset;

	public class_344(int x, int y, int width, int height, int u, int v, int hoveredVOffset, class_2960 texture, class_4185.class_4241 pressAction)
	{
		super(x, y, width, height, "", pressAction);
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.hoveredVOffset = hoveredVOffset;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float delta)
	{
		class_310.method_1551().method_1531().method_22813(texture);
		blit(x, y, u, isHovered() ? v + hoveredVOffset : v, width, height);
	}
}
