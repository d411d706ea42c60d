// Stand-in for Minecraft 1.15.2's BlockItem (intermediary class_1747): the item that stands for a block.
package net.minecraft;

public class class_1747 extends class_1792
{
	public class_1747(class_2248 block, class_1792.class_1793 settings)
	{
		super(settings);
		block.item = this;
	}
}
