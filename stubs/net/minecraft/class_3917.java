// Stand-in for Minecraft 1.15.2's ContainerType (intermediary class_3917): only named as a container's type.
package net.minecraft;

public final class class_3917<T extends class_1703>
{
}
