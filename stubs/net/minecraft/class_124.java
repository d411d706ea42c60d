// Stand-in for Minecraft 1.15.2's Formatting (intermediary class_124): colour and style codes; toString gives
// the "§x" code the text renderer reads.
package net.minecraft;

import javax.annotation.Nullable;

public enum class_124
{
	field_1080("GRAY", '7', false), // GRAY
	field_1063("DARK_GRAY", '8', false), // DARK_GRAY
	field_1060("GREEN", 'a', false), // GREEN
	field_1075("AQUA", 'b', false), // AQUA
	field_1076("LIGHT_PURPLE", 'd', false), // LIGHT_PURPLE
	field_1054("YELLOW", 'e', false), // YELLOW
	field_1068("WHITE", 'f', false), // WHITE
	field_1051("OBFUSCATED", 'k', true), // OBFUSCATED
	field_1067("BOLD", 'l', true), // BOLD
	field_1055("STRIKETHROUGH", 'm', true), // STRIKETHROUGH
	field_1073("UNDERLINE", 'n', true), // UNDERLINE
	field_1056("ITALIC", 'o', true), // ITALIC
	field_1070("RESET", 'r', false); // RESET

	private final String name;
	private final char code;
	private final boolean modifier;

	class_124(String name, char code, boolean modifier)
	{
		this.name = name;
		this.code = code;
		this.modifier = modifier;
	}

	// isModifier
	public boolean method_542()
	{
		return modifier;
	}

	// isColor
	public boolean method_543()
	{
		return !modifier && this != field_1070;
	}

	// byName
	@Nullable
	public static class_124 method_533(@Nullable String name)
	{
		if(name == null)
			return null;
		for(class_124 f : values())
		{
			if(f.name.equalsIgnoreCase(name))
				return f;
		}
		return null;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
