// Stand-in for Minecraft 1.15.2's IntTag (intermediary class_2497): NBT type 3.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public class class_2497 extends class_2514
{
	private final int value;

	public class_2497(int value)
	{
		this.value = value;
	}

	@Override
	public Number method_10702()
	{
		return value;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeInt(value);
	}

	@Override
	public byte method_10711()
	{
		return 3;
	}
}
