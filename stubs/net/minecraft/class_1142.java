// Stand-in for Minecraft 1.15.2's MusicTracker (intermediary class_1142): only named as the target of the mod's music
// mixin, which replaces its tick.
package net.minecraft;

public class class_1142
{
}
