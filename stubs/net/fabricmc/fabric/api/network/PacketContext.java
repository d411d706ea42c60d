// Stand-in for Fabric API's PacketContext: where a received packet is handled (the client's task queue and player).
package net.fabricmc.fabric.api.network;

import net.minecraft.class_1255;
import net.minecraft.class_1657;

public interface PacketContext
{
	class_1255<?> getTaskQueue();

	class_1657 getPlayer();
}
