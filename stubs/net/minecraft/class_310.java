// Stand-in for Minecraft 1.15.2's MinecraftClient (intermediary class_310): the one client, made by the host, with a
// 1920x1080 window at GUI scale 2, options, renderers, texture and font managers, a sound manager, and (once the host
// joins a world) the player, world and interaction manager. openScreen works as vanilla's; tick fires the client tick
// event after counting down the attack cooldown.
package net.minecraft;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;

public class class_310 extends class_1255<Runnable>
{
	private static class_310 instance;

	private final class_1041 window = new class_1041(1920, 1080, 2.0);
	// options
	public final class_315 field_1690 = new class_315();
	// keyboard
	public final class_309 field_1774 = new class_309();
	// textRenderer
	public final class_327 field_1772 = new class_327();
	private final class_378 fontManager = new class_378();
	private final class_1060 textureManager = new class_1060();
	private final class_918 itemRenderer = new class_918();
	private final class_898 entityRenderManager = new class_898();
	private final class_759 heldItemRenderer = new class_759(this);
	private final class_1144 soundManager = new class_1144();

	// player
	public class_746 field_1724;
	// world
	public class_638 field_1687;
	// interactionManager
	public class_636 field_1761;
	// currentScreen
	public class_437 field_1755;
	// attackCooldown
	public int field_1771;

	public class_310()
	{
		instance = this;
	}

	// getInstance
	public static class_310 method_1551()
	{
		return instance;
	}

	// openScreen: the old screen is removed, the new one (if any) is set and inited at the window's scaled size
	public void method_1507(class_437 screen)
	{
		if (field_1755 != null)
			field_1755.removed();
		field_1755 = screen;
		if (screen != null)
			screen.init(this, window.method_4486(), window.method_4502());
	}

	// tick
	public void method_1574()
	{
		if (field_1771 > 0)
			field_1771--;
		ClientTickCallback.EVENT.invoker().tick(this);
	}

	// getWindow
	public class_1041 method_22683()
	{
		return window;
	}

	// getItemRenderer
	public class_918 method_1480()
	{
		return itemRenderer;
	}

	// getTextureManager
	public class_1060 method_1531()
	{
		return textureManager;
	}

	// getFontManager
	public class_378 method_1568()
	{
		return fontManager;
	}

	// getEntityRenderManager
	public class_898 method_1561()
	{
		return entityRenderManager;
	}

	// getHeldItemRenderer
	public class_759 method_1489()
	{
		return heldItemRenderer;
	}

	// getSoundManager
	public class_1144 method_1483()
	{
		return soundManager;
	}
}
