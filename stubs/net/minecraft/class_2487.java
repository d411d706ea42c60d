// Stand-in for Minecraft 1.15.2's CompoundTag (intermediary class_2487): NBT type 10, named tags with typed
// getters that answer 0 / "" / empty when the key is missing or of another type.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class class_2487 implements class_2520
{
	private final Map<String, class_2520> tags = new LinkedHashMap<>();

	// put
	@Nullable
	public class_2520 method_10566(String key, class_2520 tag)
	{
		if(tag == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	// getType: the type id of the key's tag, 0 when missing
	public byte method_10540(String key)
	{
		class_2520 tag = tags.get(key);
		return tag == null ? 0 : tag.method_10711();
	}

	// contains
	public boolean method_10545(String key)
	{
		return tags.containsKey(key);
	}

	// contains with a type; 99 means any number
	public boolean method_10573(String key, int type)
	{
		int actual = method_10540(key);
		if(actual == type)
			return true;
		return type == 99 && actual >= 1 && actual <= 6;
	}

	// putByte
	public void method_10567(String key, byte value)
	{
		tags.put(key, new class_2481(value));
	}

	// getByte
	public byte method_10571(String key)
	{
		return method_10573(key, 99) ? ((class_2514) tags.get(key)).method_10698() : 0;
	}

	// getBoolean
	public boolean method_10577(String key)
	{
		return method_10571(key) != 0;
	}

	// putInt
	public void method_10569(String key, int value)
	{
		tags.put(key, new class_2497(value));
	}

	// getInt
	public int method_10550(String key)
	{
		return method_10573(key, 99) ? ((class_2514) tags.get(key)).method_10701() : 0;
	}

	// putString
	public void method_10582(String key, String value)
	{
		tags.put(key, new class_2519(value));
	}

	// getString
	public String method_10558(String key)
	{
		return method_10573(key, 8) ? ((class_2519) tags.get(key)).method_10714() : "";
	}

	// getCompound
	public class_2487 method_10562(String key)
	{
		return method_10573(key, 10) ? (class_2487) tags.get(key) : new class_2487();
	}

	// getList: the list under the key when its elements are of the type, else an empty list
	public class_2499 method_10554(String key, int type)
	{
		if(method_10540(key) == 9)
		{
			class_2499 list = (class_2499) tags.get(key);
			if(list.isEmpty() || list.method_10601() == type)
				return list;
		}
		return new class_2499();
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		for(Map.Entry<String, class_2520> entry : tags.entrySet())
		{
			output.writeByte(entry.getValue().method_10711());
			output.writeUTF(entry.getKey());
			entry.getValue().method_10713(output);
		}
		output.writeByte(0);
	}

	@Override
	public byte method_10711()
	{
		return 10;
	}
}
