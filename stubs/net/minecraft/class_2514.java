// Stand-in for Minecraft 1.15.2's AbstractNumberTag (intermediary class_2514): a numeric tag read as any number type.
package net.minecraft;

public abstract class class_2514 implements class_2520
{
	// getNumber
	public abstract Number method_10702();

	// getInt
	public int method_10701()
	{
		return method_10702().intValue();
	}

	// getByte
	public byte method_10698()
	{
		return method_10702().byteValue();
	}
}
