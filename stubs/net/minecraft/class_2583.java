// Stand-in for Minecraft 1.15.2's Style (intermediary class_2583): colour and modifiers of a text, unset values
// inherited from the parent text's style.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

public class class_2583
{
	private class_2583 parent;
	private class_124 color;
	// bold, italic, underline, strikethrough, obfuscated: set true/false, or inherited when absent
	private final Map<class_124, Boolean> modifiers = new EnumMap<>(class_124.class);

	// getColor
	@Nullable
	public class_124 method_10973()
	{
		return color != null ? color : parent != null ? parent.method_10973() : null;
	}

	// setColor
	public class_2583 method_10977(@Nullable class_124 color)
	{
		this.color = color;
		return this;
	}

	void setModifier(class_124 modifier, boolean on)
	{
		modifiers.put(modifier, on);
	}

	boolean hasModifier(class_124 modifier)
	{
		Boolean on = modifiers.get(modifier);
		return on != null ? on : parent != null && parent.hasModifier(modifier);
	}

	void setParent(class_2583 parent)
	{
		this.parent = parent;
	}

	// the formatting codes in effect: colour, then bold, italic, underline, obfuscated, strikethrough
	String asString()
	{
		if(color == null && modifiers.isEmpty())
			return parent != null ? parent.asString() : "";
		StringBuilder sb = new StringBuilder();
		if(method_10973() != null)
			sb.append(method_10973());
		for(class_124 m : new class_124[]{class_124.field_1067, class_124.field_1056, class_124.field_1073, class_124.field_1051, class_124.field_1055})
		{
			if(hasModifier(m))
				sb.append(m);
		}
		return sb.toString();
	}
}
