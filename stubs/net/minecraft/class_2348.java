// Stand-in for Minecraft 1.15.2's DefaultedRegistry (intermediary class_2348): a SimpleRegistry that answers
// unknown ids and raw ids with its default entry.
package net.minecraft;

public class class_2348<T> extends class_2370<T>
{
	private final class_2960 defaultId;

	class_2348(String defaultId, Runnable bootstrap)
	{
		super(bootstrap);
		this.defaultId = new class_2960(defaultId);
	}

	private T defaultEntry()
	{
		return super.method_10223(defaultId);
	}

	@Override
	public T method_10200(int rawId)
	{
		T entry = super.method_10200(rawId);
		return entry == null ? defaultEntry() : entry;
	}

	@Override
	public int method_10249(T entry)
	{
		int id = super.method_10249(entry);
		return id == -1 ? super.method_10249(defaultEntry()) : id;
	}

	@Override
	public class_2960 method_10221(T entry)
	{
		class_2960 id = super.method_10221(entry);
		return id == null ? defaultId : id;
	}

	@Override
	public T method_10223(class_2960 id)
	{
		T entry = super.method_10223(id);
		return entry == null ? defaultEntry() : entry;
	}
}
