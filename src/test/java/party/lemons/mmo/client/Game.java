package party.lemons.mmo.client;

import host.Host;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_437;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the mod as the launcher does and plays the server's part: writes packets into the client and reads what it
 * sends back.
 */
public final class Game
{
	private static class_310 client;

	/** The client with the mod started once, logged in afresh: no screen, nothing sent, no keys held. */
	public static class_310 start()
	{
		// Only the first call starts the client and the mod; later calls reset state on the same
		// client.
		if(client == null)
		{
			client = Host.startClient();
			new MMOClient().onInitializeClient();
		}
		// Closes any screen an earlier test left open.
		client.method_1507(null);
		// Releases every key the tests press, in case a test ended while one was held.
		for(int key : new int[]{'L', 'K', 'J', 'R', 'C'})
			Host.holdKey(key, false);
		// Logs in again; Host.clearSent below drops whatever the client sent in reply, so tests
		// count only their own packets.
		server(MMONetwork.LOGIN, buf -> {});
		Host.clearSent();
		clearDrawn();
		return client;
	}

	/** The server sends a packet whose body the consumer writes. */
	public static void server(class_2960 channel, Consumer<class_2540> body)
	{
		class_2540 buf = new class_2540(Unpooled.buffer());
		body.accept(buf);
		Host.receive(channel, buf);
	}

	/** The packets the client sent on a channel, oldest first. */
	public static List<class_2540> sent(class_2960 channel)
	{
		List<class_2540> bufs = new ArrayList<>();
		// Host.sent() lists packets in send order, which makes this list oldest first.
		for(Map.Entry<class_2960, class_2540> entry : Host.sent())
			if(entry.getKey().equals(channel))
				bufs.add(entry.getValue());
		return bufs;
	}

	/** The one packet the client sent on a channel. */
	public static class_2540 sentOnce(class_2960 channel)
	{
		List<class_2540> bufs = sent(channel);
		// assertTrue rather than assertEquals, so that the failure message names the channel.
		assertTrue(bufs.size() == 1, "expected one " + channel + " packet, got " + bufs.size());
		return bufs.get(0);
	}

	/** The open screen, which must be of the given type. */
	public static <T extends class_437> T screen(Class<T> type)
	{
		class_437 screen = client.field_1755;
		assertTrue(type.isInstance(screen), "expected " + type.getSimpleName() + ", got " + screen);
		return type.cast(screen);
	}

	/** Renders the open screen with the mouse at x, y; returns the text drawn by it. */
	public static List<String> render(int x, int y)
	{
		clearDrawn();
		// Partial tick 0.
		client.field_1755.render(x, y, 0F);
		return drawn();
	}

	/** A left click at x, y on the open screen, pressed and released. */
	public static void click(double x, double y)
	{
		click(x, y, 0);
	}

	public static void click(double x, double y, int button)
	{
		class_437 screen = client.field_1755;
		// Both press and release are sent, so screens that act on release also see the click.
		screen.mouseClicked(x, y, button);
		screen.mouseReleased(x, y, button);
	}

	/** Everything the game's fonts were asked to draw since the last clear. */
	public static List<String> drawn()
	{
		List<String> text = new ArrayList<>();
		for(class_327 font : fonts())
			text.addAll(font.getDrawn());
		return text;
	}

	public static void clearDrawn()
	{
		for(class_327 font : fonts())
			font.clearDrawn();
	}

	private static class_327[] fonts()
	{
		// Text drawn with any other font is not reported by drawn().
		return new class_327[]{client.field_1772, DrawUtil.SMALL_FONT, DrawUtil.VERY_SMALL_FONT};
	}

	private Game()
	{
	}
}
