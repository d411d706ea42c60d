// Stand-in for Minecraft 1.15.2's SignBlockEntityRenderer (intermediary class_837): named only as a mixin target.
package net.minecraft;

public class class_837
{
}
