// Stand-in for Minecraft 1.15.2's VertexFormat (intermediary class_293): only a name.
package net.minecraft;

public class class_293
{
	private final String name;

	public class_293(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
