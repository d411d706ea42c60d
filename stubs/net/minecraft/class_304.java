// Stand-in for Minecraft 1.15.2's KeyBinding (intermediary class_304): a named binding to a key; it is pressed while
// the host holds its key down, and was pressed once for each time it went down.
package net.minecraft;

public class class_304
{
	private final String id;
	private class_3675.class_306 keyCode;
	private int seenPresses;

	public class_304(String id, int code, String category)
	{
		this(id, class_3675.class_307.field_1668, code, category);
	}

	public class_304(String id, class_3675.class_307 type, int code, String category)
	{
		// The category is ignored here; the game keeps it to group bindings.
		this.id = id;
		this.keyCode = type.method_1447(code);
	}

	// getId
	public String method_1431()
	{
		return id;
	}

	// isPressed
	public boolean method_1434()
	{
		return keyCode.method_1444() != -1 && class_3675.method_15987(0L, keyCode.method_1444());
	}

	// wasPressed: true once for each press of its key, asked while the key is still held
	public boolean method_1436()
	{
		int presses = class_3675.presses(keyCode.method_1444());
		boolean pressed = method_1434() && presses != seenPresses;
		seenPresses = presses;
		return pressed;
	}

	// setKeyCode
	public void method_1422(class_3675.class_306 keyCode)
	{
		this.keyCode = keyCode;
	}

	// getLocalizedName: a letter or digit key gives its character (lower case, as GLFW names it), others their name
	public String method_16007()
	{
		String name = keyCode.method_1441();
		String last = name.substring(name.lastIndexOf('.') + 1);
		return last.length() == 1 ? last : name;
	}

	// the bound key, as Fabric API's accessor reads it
	protected class_3675.class_306 boundKey()
	{
		return keyCode;
	}
}
