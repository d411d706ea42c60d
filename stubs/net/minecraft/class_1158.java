// Stand-in for Minecraft 1.15.2's Quaternion (intermediary class_1158): a rotation.
package net.minecraft;

public final class class_1158
{
}
