// Stand-in for Minecraft 1.15.2's PacketByteBuf (intermediary class_2540): a netty buffer wrapper with the game's
// encodings. VarInt: 7 bits a byte, low first, high bit = more (at most 5 bytes). String: VarInt UTF-8 byte
// length, then the bytes. BlockPos: one long (x 26 bits << 38 | z 26 bits << 12 | y 12 bits). Compound tag: a
// single 0 byte for none, else named binary NBT (class_2507). Item stack: boolean present; if present VarInt raw
// item id, byte count, compound tag (the stack's tag or none).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.OpenWrappedByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

public class class_2540 extends OpenWrappedByteBuf
{
	private static final int MAX_STRING = 32767;

	public class_2540(ByteBuf buf)
	{
		super(buf);
	}

	// readVarInt
	public int method_10816()
	{
		int value = 0;
		int bytes = 0;
		byte b;
		do
		{
			b = readByte();
			value |= (b & 0x7F) << (7 * bytes++);
			if(bytes > 5)
				throw new RuntimeException("VarInt too big");
		}
		while((b & 0x80) != 0);
		return value;
	}

	// writeVarInt
	public class_2540 method_10804(int value)
	{
		while((value & ~0x7F) != 0)
		{
			writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	// readString (at most 32767 characters)
	public String method_19772()
	{
		int length = method_10816();
		if(length > MAX_STRING * 4)
			throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + MAX_STRING * 4 + ")");
		if(length < 0)
			throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
		if(length > readableBytes())
			throw new IndexOutOfBoundsException("String length " + length + " exceeds readable bytes " + readableBytes());
		String s = toString(readerIndex(), length, StandardCharsets.UTF_8);
		readerIndex(readerIndex() + length);
		if(s.length() > MAX_STRING)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + MAX_STRING + ")");
		return s;
	}

	// writeString (at most 32767 characters)
	public class_2540 method_10814(String s)
	{
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		if(bytes.length > MAX_STRING)
			throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + MAX_STRING + ")");
		method_10804(bytes.length);
		writeBytes(bytes);
		return this;
	}

	// readBlockPos
	public class_2338 method_10811()
	{
		return class_2338.method_10092(readLong());
	}

	// writeBlockPos
	public class_2540 method_10807(class_2338 pos)
	{
		writeLong(pos.method_10063());
		return this;
	}

	// readCompoundTag (null when none was written)
	@Nullable
	public class_2487 method_10798()
	{
		int start = readerIndex();
		if(readByte() == 0)
			return null;
		readerIndex(start);
		try
		{
			return class_2507.read(new ByteBufInputStream(this));
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Bad NBT in packet", e);
		}
	}

	// writeCompoundTag (null writes the "none" byte)
	public class_2540 method_10794(@Nullable class_2487 tag)
	{
		if(tag == null)
		{
			writeByte(0);
			return this;
		}
		try
		{
			class_2507.write(tag, new ByteBufOutputStream(this));
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Could not write NBT", e);
		}
		return this;
	}

	// readItemStack
	public class_1799 method_10819()
	{
		if(!readBoolean())
			return class_1799.field_8037;
		int id = method_10816();
		byte count = readByte();
		class_1799 stack = new class_1799(class_1792.method_7875(id), count);
		stack.method_7980(method_10798());
		return stack;
	}

	// writeItemStack
	public class_2540 method_10793(class_1799 stack)
	{
		if(stack.method_7960())
		{
			writeBoolean(false);
			return this;
		}
		writeBoolean(true);
		method_10804(class_1792.method_7880(stack.method_7909()));
		writeByte(stack.method_7947());
		method_10794(stack.method_7969());
		return this;
	}
}
