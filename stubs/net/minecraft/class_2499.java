// Stand-in for Minecraft 1.15.2's ListTag (intermediary class_2499): NBT type 9, a list of tags of one type.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds NBT tags of one element type, set by the first tag added; only add is overridden, so set
 * and remove throw from AbstractList, unlike the game's ListTag, which supports both.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520
{
	private final List<class_2520> value = new ArrayList<>();
	private byte type;

	// getCompound: the compound at the index, or an empty one
	public class_2487 method_10602(int index)
	{
		if(index >= 0 && index < value.size())
		{
			class_2520 tag = value.get(index);
			if(tag.method_10711() == 10)
				return (class_2487) tag;
		}
		return new class_2487();
	}

	// getElementType
	public int method_10601()
	{
		return type;
	}

	@Override
	public class_2520 get(int index)
	{
		return value.get(index);
	}

	@Override
	public int size()
	{
		return value.size();
	}

	@Override
	public void add(int index, class_2520 tag)
	{
		checkType(tag);
		value.add(index, tag);
	}

	private void checkType(class_2520 tag)
	{
		if(tag.method_10711() == 0)
			throw new UnsupportedOperationException("Cannot add an end tag to a list");
		if(type == 0 || value.isEmpty())
			type = tag.method_10711();
		else if(type != tag.method_10711())
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.method_10711() + " to list of " + type);
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeByte(value.isEmpty() ? 0 : type);
		output.writeInt(value.size());
		for(class_2520 tag : value)
			tag.method_10713(output);
	}

	@Override
	public byte method_10711()
	{
		return 9;
	}
}
