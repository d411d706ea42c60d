package party.lemons.mmo.common.util;

import com.google.common.base.Suppliers;

import java.util.Objects;
import java.util.function.Supplier;

public class GeneralUtil
{
	/** Index of value in array, -1 when absent (or no array). */
	public static <T> int arrayIndexOf(T[] array, T value)
	{
		if(array == null)
			return -1;

		for(int i = 0; i < array.length; i++)
		{
			if(Objects.equals(array[i], value))
				return i;
		}
		return -1;
	}

	/** A supplier that makes its value once, on the first get, and keeps it. */
	public static <T> Supplier<T> memoize(Supplier<T> supplier)
	{
		return Suppliers.memoize(supplier::get);
	}

	/** "Steve" becomes "Steve's", "James" becomes "James'". */
	public static String makePossessive(String name)
	{
		if(name.endsWith("s") || name.endsWith("S"))
			return name + "'";
		return name + "'s";
	}
}
