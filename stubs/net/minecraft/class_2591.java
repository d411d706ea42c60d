// Stand-in for Minecraft 1.15.2's BlockEntityType (intermediary class_2591): makes its block entities.
package net.minecraft;

import java.util.function.Supplier;

public class class_2591<T extends class_2586>
{
	// SIGN, CHEST
	public static final class_2591<class_2625> field_11911 = new class_2591<>(class_2625::new);
	public static final class_2591<class_2595> field_11914 = new class_2591<>(class_2595::new);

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
