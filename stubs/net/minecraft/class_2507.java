// Stand-in for Minecraft 1.15.2's NbtIo (intermediary class_2507): a compound as named binary NBT, the game's
// format: type byte 10, the empty name (modified UTF-8, short length), the entries, end byte 0.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class class_2507
{
	private static final int MAX_DEPTH = 512;

	static void write(class_2487 tag, DataOutput output) throws IOException
	{
		output.writeByte(tag.method_10711());
		output.writeUTF("");
		tag.method_10713(output);
	}

	static class_2487 read(DataInput input) throws IOException
	{
		byte type = input.readByte();
		if(type != 10)
			throw new IOException("Root tag must be a compound, got type " + type);
		input.readUTF();
		return (class_2487) readPayload(type, input, 0);
	}

	// the payload of a tag of the given type
	static class_2520 readPayload(byte type, DataInput input, int depth) throws IOException
	{
		if(depth > MAX_DEPTH)
			throw new IOException("NBT tag too deep (over " + MAX_DEPTH + ")");
		switch(type)
		{
			case 1:
				return new class_2481(input.readByte());
			case 3:
				return new class_2497(input.readInt());
			case 8:
				return new class_2519(input.readUTF());
			case 9:
			{
				byte elementType = input.readByte();
				int size = input.readInt();
				if(size < 0)
					throw new IOException("Negative list size " + size);
				class_2499 list = new class_2499();
				for(int i = 0; i < size; i++)
					list.add(readPayload(elementType, input, depth + 1));
				return list;
			}
			case 10:
			{
				class_2487 compound = new class_2487();
				byte entryType;
				while((entryType = input.readByte()) != 0)
				{
					String key = input.readUTF();
					compound.method_10566(key, readPayload(entryType, input, depth + 1));
				}
				return compound;
			}
			default:
				throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
