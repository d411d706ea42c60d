// Stand-in for Minecraft 1.15.2's PlayerEntityModel (intermediary class_591): a biped model (thin or wide arms change
// only cuboids, which are not kept; hasThinArms() says which it is).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T>
{
	private final boolean thinArms;

	public class_591(float scale, boolean thinArms)
	{
		super(scale, 0.0F, 64, 64);
		this.thinArms = thinArms;
	}

	// for the host
	public boolean hasThinArms()
	{
		return thinArms;
	}
}
