// Stand-in for Minecraft 1.15.2's ItemEntity (intermediary class_1542): a dropped item.
package net.minecraft;

public class class_1542 extends class_1297
{
	public class_1542(class_1299<? extends class_1542> type, class_1937 world)
	{
		super(type, world);
	}
}
