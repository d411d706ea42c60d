// Stand-in for Minecraft 1.15.2's BlockEntity (intermediary class_2586): made by its type.
package net.minecraft;

public abstract class class_2586
{
}
