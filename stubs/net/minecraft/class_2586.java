// Stand-in for Minecraft 1.15.2's BlockEntity (intermediary class_2586): made by its type.
package net.minecraft;

public abstract class class_2586
{
	private final class_2591<?> type;

	public class_2586(class_2591<?> type)
	{
		this.type = type;
	}

	// getType
	public class_2591<?> method_11017()
	{
		return type;
	}
}
