// Stand-in for Minecraft 1.15.2's ClientPlayerEntity (intermediary class_746): the client's own player; the chat
// messages it is sent are kept in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_746 extends class_742
{
	private final List<class_2561> messages = new ArrayList<>();

	public class_746(class_638 world, UUID uuid, String name)
	{
		super(world, uuid, name);
	}

	// sendMessage
	@Override
	public void method_9203(class_2561 message)
	{
		// Only stores the message, where the game shows it in chat.
		messages.add(message);
	}

	// The chat messages received so far, oldest first.
	public List<class_2561> getReceivedMessages()
	{
		return messages;
	}

	// isRiding
	public boolean method_3144()
	{
		return false;
	}
}
