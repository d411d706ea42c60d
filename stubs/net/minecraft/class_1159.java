// Stand-in for Minecraft 1.15.2's Matrix4f (intermediary class_1159): a plain 4x4 matrix handed to the renderers.
package net.minecraft;

public final class class_1159
{
}
