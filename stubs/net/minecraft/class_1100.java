// Stand-in for Minecraft 1.15.2's UnbakedModel (intermediary class_1100): an opaque model handle.
package net.minecraft;

public interface class_1100
{
}
