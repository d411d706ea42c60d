// Stand-in for Minecraft 1.15.2's SignBlockEntity (intermediary class_2625): its four lines of text.
package net.minecraft;

public class class_2625 extends class_2586
{
	public class_2625()
	{
		super(class_2591.field_11911);
	}

	// text
	public final class_2561[] field_12050 = new class_2561[] {new class_2585(""), new class_2585(""), new class_2585(""), new class_2585("")};
}
