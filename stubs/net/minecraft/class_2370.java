// Stand-in for Minecraft 1.15.2's SimpleRegistry (intermediary class_2370): raw ids in registration order,
// ids both ways, iteration in raw id order.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class class_2370<T> implements class_2378<T>
{
	private final List<T> byRawId = new ArrayList<>();
	private final Map<T, Integer> rawIds = new IdentityHashMap<>();
	private final BiMap<class_2960, T> byId = HashBiMap.create();
	private Runnable bootstrap;

	public class_2370()
	{
	}

	// a registry whose game entries are added by bootstrap the first time the registry is used
	class_2370(Runnable bootstrap)
	{
		this.bootstrap = bootstrap;
	}

	protected void bootstrap()
	{
		if(bootstrap != null)
		{
			Runnable run = bootstrap;
			bootstrap = null;
			run.run();
		}
	}

	// add: registers the entry with the next raw id
	public <V extends T> V method_10272(class_2960 id, V entry)
	{
		bootstrap();
		if(id == null || entry == null)
			throw new IllegalArgumentException("Registry entry and id must not be null: " + id + " " + entry);
		if(byId.containsKey(id))
			throw new IllegalStateException("Duplicate registry id " + id);
		if(rawIds.containsKey(entry))
			throw new IllegalStateException("Entry already registered: " + entry);
		rawIds.put(entry, byRawId.size());
		byRawId.add(entry);
		byId.put(id, entry);
		return entry;
	}

	@Override
	public T method_10200(int rawId)
	{
		bootstrap();
		return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null;
	}

	@Override
	public int method_10249(T entry)
	{
		bootstrap();
		Integer id = rawIds.get(entry);
		return id == null ? -1 : id;
	}

	@Override
	public class_2960 method_10221(T entry)
	{
		bootstrap();
		return byId.inverse().get(entry);
	}

	@Override
	public T method_10223(class_2960 id)
	{
		bootstrap();
		return byId.get(id);
	}

	@Override
	public Iterator<T> iterator()
	{
		bootstrap();
		return java.util.Collections.unmodifiableList(byRawId).iterator();
	}
}
