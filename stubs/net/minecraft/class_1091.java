// Stand-in for Minecraft 1.15.2's ModelIdentifier (intermediary class_1091): an identifier with a variant.
package net.minecraft;

import java.util.Locale;

/**
 * No toString override here, so unlike the game the variant is left out of the text form.
 */
public class class_1091 extends class_2960
{
	private final String variant;

	public class_1091(class_2960 id, String variant)
	{
		super(id.method_12836(), id.method_12832());
		this.variant = variant.toLowerCase(Locale.ROOT);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof class_1091 && super.equals(o) && variant.equals(((class_1091) o).variant);
	}

	@Override
	public int hashCode()
	{
		return 31 * super.hashCode() + variant.hashCode();
	}
}
