// Stand-in for Fabric API's ClientSidePacketRegistry: keeps the handler registered for each channel (a later one
// replaces it) and, for the host, every packet sent to the server in order, as channel and buffer (getSent()).
package net.fabricmc.fabric.api.network;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientSidePacketRegistry
{
	public static final ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry();

	private final Map<class_2960, PacketConsumer> handlers = new HashMap<>();
	private final List<Map.Entry<class_2960, class_2540>> sent = new ArrayList<>();

	private ClientSidePacketRegistry()
	{
	}

	public void register(class_2960 id, PacketConsumer consumer)
	{
		handlers.put(id, consumer);
	}

	public void sendToServer(class_2960 id, class_2540 buf)
	{
		sent.add(new AbstractMap.SimpleImmutableEntry<>(id, buf));
	}

	// The handler for a channel, or null.
	public PacketConsumer getHandler(class_2960 id)
	{
		return handlers.get(id);
	}

	// The channels with a handler.
	public Set<class_2960> getChannels()
	{
		return Collections.unmodifiableSet(handlers.keySet());
	}

	// What was sent, oldest first; the host may clear it.
	public List<Map.Entry<class_2960, class_2540>> getSent()
	{
		return sent;
	}
}
