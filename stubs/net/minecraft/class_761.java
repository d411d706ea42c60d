// Stand-in for Minecraft 1.15.2's WorldRenderer (intermediary class_761): named only as a mixin target.
package net.minecraft;

public class class_761
{
}
