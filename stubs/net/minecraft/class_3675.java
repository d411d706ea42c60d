// Stand-in for Minecraft 1.15.2's InputUtil (intermediary class_3675): key codes, and whether a key is down and how
// often it was pressed, read from the keys the host holds down (holdKey) instead of a real window.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class class_3675
{
	// UNKNOWN_KEYCODE
	public static final class_306 field_16237 = new class_306("key.keyboard.unknown", -1);

	private static final Set<Integer> HELD = new HashSet<>();
	private static final Map<Integer, Integer> PRESSES = new HashMap<>();

	// isKeyPressed
	public static boolean method_15987(long windowHandle, int keyCode)
	{
		// The window handle is ignored here; the game asks GLFW whether the key is down in that
		// window.
		return HELD.contains(keyCode);
	}

	// The host's side: a GLFW key goes down or up.
	public static void holdKey(int keyCode, boolean down)
	{
		if (!down)
			HELD.remove(keyCode);
		else if (HELD.add(keyCode))
			PRESSES.merge(keyCode, 1, Integer::sum);
	}

	// How many times the host has pressed a key down.
	static int presses(int keyCode)
	{
		return PRESSES.getOrDefault(keyCode, 0);
	}

	// InputUtil.KeyCode
	public static final class class_306
	{
		private final String name;
		private final int keyCode;

		class_306(String name, int keyCode)
		{
			this.name = name;
			this.keyCode = keyCode;
		}

		// getKeyCode
		public int method_1444()
		{
			return keyCode;
		}

		// getName
		public String method_1441()
		{
			return name;
		}
	}

	// InputUtil.Type
	public enum class_307
	{
		field_1668; // KEYSYM

		// createFromCode: letters and digits are named after themselves
		public class_306 method_1447(int keyCode)
		{
			if (keyCode == -1)
				return field_16237;
			boolean named = (keyCode >= 'A' && keyCode <= 'Z') || (keyCode >= '0' && keyCode <= '9');
			String name = "key.keyboard." + (named ? String.valueOf((char) Character.toLowerCase(keyCode)) : String.valueOf(keyCode));
			return new class_306(name, keyCode);
		}
	}
}
