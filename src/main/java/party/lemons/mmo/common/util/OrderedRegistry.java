package party.lemons.mmo.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import party.lemons.mmo.common.MMOCommon;

/**
 * A registry of the MMO's content whose raw ids follow the order of registration, and which can be
 * walked in that order.
 */
public class OrderedRegistry<T> extends class_2370<T>
{
	private final List<T> ordered = new ArrayList<>();

	public <V extends T> V register(String name, V entry)
	{
		class_2378.method_10230(this, new class_2960(MMOCommon.MODID, name), entry);
		ordered.add(entry);
		return entry;
	}

	/** The entry registered at that position, null past either end. */
	public T getOrdered(int index)
	{
		return index >= 0 && index < ordered.size() ? ordered.get(index) : null;
	}

	public List<T> getOrderedList()
	{
		return Collections.unmodifiableList(ordered);
	}
}
