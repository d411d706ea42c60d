// Stand-in for Minecraft 1.15.2's StringTag (intermediary class_2519): NBT type 8.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public class class_2519 implements class_2520
{
	private final String value;

	public class_2519(String value)
	{
		if(value == null)
			throw new NullPointerException("Null string not allowed");
		this.value = value;
	}

	// asString: the string itself
	public String method_10714()
	{
		return value;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeUTF(value);
	}

	@Override
	public byte method_10711()
	{
		return 8;
	}
}
