// Stand-in for Minecraft 1.15.2's InGameHud (intermediary class_329): the in-game overlay; it draws nothing.
package net.minecraft;

public class class_329
{
}
