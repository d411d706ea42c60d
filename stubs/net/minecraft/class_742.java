// Stand-in for Minecraft 1.15.2's AbstractClientPlayerEntity (intermediary class_742): a player in a client world.
package net.minecraft;

import java.util.UUID;

public abstract class class_742 extends class_1657
{
	public class_742(class_638 world, UUID uuid, String name)
	{
		super(world, uuid, name);
	}
}
