// Stand-in for Minecraft 1.15.2's BakedModel (intermediary class_1087): an opaque model handle.
package net.minecraft;

public interface class_1087
{
}
