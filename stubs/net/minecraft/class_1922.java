// Stand-in for Minecraft 1.15.2's BlockView (intermediary class_1922): what a world is to its blocks.
package net.minecraft;

public interface class_1922
{
}
