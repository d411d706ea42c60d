// Stand-in for Fabric API's ColorProviderRegistry (ITEM only): keeps each item's colour provider, in registration
// order; the host reads one with get(item).
package net.fabricmc.fabric.api.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, Provider>
{
	ColorProviderRegistry<class_1792, class_326> ITEM = new MapRegistry<>();

	@SuppressWarnings("unchecked")
	void register(Provider provider, T... objects);

	Provider get(T object);

}

// the map behind ITEM
final class MapRegistry<T, Provider> implements ColorProviderRegistry<T, Provider>
{
	private final Map<T, Provider> entries = new LinkedHashMap<>();

	@Override
	@SafeVarargs
	public final void register(Provider provider, T... objects)
	{
		for(T object : objects)
			entries.put(object, provider);
	}

	@Override
	public Provider get(T object)
	{
		return entries.get(object);
	}
}
