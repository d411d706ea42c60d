// Stand-in for Fabric API's PacketConsumer: handles a packet received on a channel.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_2540;

@FunctionalInterface
public interface PacketConsumer
{
	void accept(PacketContext context, class_2540 buffer);
}
