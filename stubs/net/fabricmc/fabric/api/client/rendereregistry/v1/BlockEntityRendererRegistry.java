// Stand-in for Fabric API's BlockEntityRendererRegistry: keeps each block entity type's renderer factory, in
// registration order. The host reads them with getFactories() and makes a renderer with
// factory.apply(class_824.field_4346).
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_824;
import net.minecraft.class_827;

public class BlockEntityRendererRegistry
{
	public static final BlockEntityRendererRegistry INSTANCE = new BlockEntityRendererRegistry();

	private final Map<class_2591<?>, Function<class_824, ? extends class_827<?>>> factories = new LinkedHashMap<>();

	private BlockEntityRendererRegistry()
	{
	}

	public <E extends class_2586> void register(class_2591<E> type, Function<class_824, class_827<E>> factory)
	{
		factories.put(type, factory);
	}

	public Map<class_2591<?>, Function<class_824, ? extends class_827<?>>> getFactories()
	{
		return Collections.unmodifiableMap(factories);
	}
}
