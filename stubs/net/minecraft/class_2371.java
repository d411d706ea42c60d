// Stand-in for Minecraft 1.15.2's DefaultedList (intermediary class_2371): a fixed-size list filled with a
// default element; it holds no nulls.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E>
{
	private final List<E> delegate;

	protected class_2371(List<E> delegate)
	{
		this.delegate = delegate;
	}

	// ofSize
	@SuppressWarnings("unchecked")
	public static <E> class_2371<E> method_10213(int size, E defaultElement)
	{
		if(defaultElement == null)
			throw new NullPointerException("defaultElement");
		Object[] values = new Object[size];
		Arrays.fill(values, defaultElement);
		return new class_2371<>((List<E>) Arrays.asList(values));
	}

	@Override
	public E get(int index)
	{
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element)
	{
		if(element == null)
			throw new NullPointerException("element");
		return delegate.set(index, element);
	}

	@Override
	public int size()
	{
		return delegate.size();
	}
}
