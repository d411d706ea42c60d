// Stand-in for Minecraft 1.15.2's VertexFormat (intermediary class_293): only named.
package net.minecraft;

public class class_293
{
}
