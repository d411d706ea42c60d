// Stand-in for Minecraft 1.15.2's BlockEntityProvider (intermediary class_2343): a block that makes a block entity.
package net.minecraft;

public interface class_2343
{
	// createBlockEntity
	class_2586 method_10123(class_1922 view);
}
