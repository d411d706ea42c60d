// Stand-in for Minecraft 1.15.2's BlockEntityType (intermediary class_2591): makes its block entities.
package net.minecraft;

import java.util.function.Supplier;

public class class_2591<T extends class_2586>
{
	private final Supplier<? extends T> supplier;

	public class_2591(Supplier<? extends T> supplier)
	{
		this.supplier = supplier;
	}

	// instantiate
	public T method_11032()
	{
		return supplier.get();
	}
}
