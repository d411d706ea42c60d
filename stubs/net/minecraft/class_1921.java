// Stand-in for Minecraft 1.15.2's RenderLayer (intermediary class_1921): named layers, the cutout one a singleton.
package net.minecraft;

public class class_1921
{
	private static final class_1921 CUTOUT = new class_1921("cutout", null);

	private final String name;
	private final class_2960 texture;

	private class_1921(String name, class_2960 texture)
	{
		this.name = name;
		this.texture = texture;
	}

	// getCutout
	public static class_1921 method_23581()
	{
		return CUTOUT;
	}

	// getEntityCutoutNoCull
	public static class_1921 method_23578(class_2960 texture)
	{
		return new class_1921("entity_cutout_no_cull", texture);
	}

	@Override
	public String toString()
	{
		return texture == null ? name : name + "[" + texture + "]";
	}
}
