// Stand-in for Fabric API's EntityRendererRegistry: keeps each entity type's renderer factory, in registration order.
// The host reads them with getFactories() and makes a renderer with factory.create(dispatcher, new Context()).
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class EntityRendererRegistry
{
	public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();

	private final Map<class_1299<?>, Factory> factories = new LinkedHashMap<>();

	private EntityRendererRegistry()
	{
	}

	public void register(class_1299<?> entityType, Factory factory)
	{
		factories.put(entityType, factory);
	}

	public Map<class_1299<?>, Factory> getFactories()
	{
		return Collections.unmodifiableMap(factories);
	}

	@FunctionalInterface
	public interface Factory
	{
		class_897<? extends class_1297> create(class_898 dispatcher, Context context);
	}

	// what the game hands a factory besides the dispatcher; the project's renderers use none of it
	public static final class Context
	{
	}
}
