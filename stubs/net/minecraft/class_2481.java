// Stand-in for Minecraft 1.15.2's ByteTag (intermediary class_2481): NBT type 1 (booleans are bytes 0 / 1).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public class class_2481 extends class_2514
{
	private final byte value;

	public class_2481(byte value)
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
		output.writeByte(value);
	}

	@Override
	public byte method_10711()
	{
		return 1;
	}
}
