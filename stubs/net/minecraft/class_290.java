// Stand-in for Minecraft 1.15.2's VertexFormats (intermediary class_290): the formats the project names.
package net.minecraft;

public class class_290
{
	// POSITION_COLOR
	public static final class_293 field_1576 = new class_293();
}
