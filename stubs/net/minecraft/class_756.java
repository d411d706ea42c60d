// Stand-in for Minecraft 1.15.2's BuiltinModelItemRenderer (intermediary class_756): named only as a mixin target.
package net.minecraft;

public class class_756
{
}
