// The host's part: what the game does around the mod. It makes the one client and joins it to a world, hands it the
// server's packets, shows what it sent, holds keys down and ticks it. The state lives in the stand-ins (the packet
// registry keeps handlers and sent packets, InputUtil the held keys); this class only exposes it.
package host;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketConsumer;
import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1255;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class Host
{
	public static final UUID PLAYER_UUID = UUID.fromString("6b1c4c5e-3a1f-4d3e-9b4a-2f5d7c8e9a01");

	// The client, made on the first call with a world, a player "Player" and an interaction manager.
	public static synchronized class_310 startClient()
	{
		class_310 client = class_310.method_1551();
		if (client == null)
		{
			client = new class_310();
			client.field_1687 = new class_638();
			client.field_1724 = new class_746(client.field_1687, PLAYER_UUID, "Player");
			client.field_1761 = new class_636();
		}
		return client;
	}

	// Hands a packet from the server to the handler registered for its channel.
	public static void receive(class_2960 channel, class_2540 buf)
	{
		PacketConsumer handler = ClientSidePacketRegistry.INSTANCE.getHandler(channel);
		if (handler == null)
			throw new IllegalStateException("No handler registered for " + channel);
		class_310 client = startClient();
		handler.accept(new PacketContext()
		{
			@Override
			public class_1255<?> getTaskQueue()
			{
				return client;
			}

			@Override
			public class_1657 getPlayer()
			{
				return client.field_1724;
			}
		}, buf);
	}

	// What the client sent to the server, oldest first: channel and buffer.
	public static List<Map.Entry<class_2960, class_2540>> sent()
	{
		return ClientSidePacketRegistry.INSTANCE.getSent();
	}

	public static void clearSent()
	{
		ClientSidePacketRegistry.INSTANCE.getSent().clear();
	}

	// A GLFW key goes down or up.
	public static void holdKey(int glfwKey, boolean down)
	{
		class_3675.holdKey(glfwKey, down);
	}

	// One client tick.
	public static void tick()
	{
		startClient().method_1574();
	}
}
