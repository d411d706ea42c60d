// Stand-in for Minecraft 1.15.2's ClientWorld (intermediary class_638): the world the client shows.
package net.minecraft;

public class class_638 extends class_1937
{
}
