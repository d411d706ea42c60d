// Public face of netty's WrappedByteBuf (package-private in netty 4.1.25), so that the PacketByteBuf stand-in
// (net.minecraft.class_2540) can be built on it: every ByteBuf call goes to the wrapped buffer.
package io.netty.buffer;

public class OpenWrappedByteBuf extends WrappedByteBuf
{
	public OpenWrappedByteBuf(ByteBuf buf)
	{
		super(buf);
	}
}
