package party.lemons.mmo.common.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1937;

// A dropped item of the MMO
public class MMOItemEntity extends class_1542
{
	public MMOItemEntity(class_1299<? extends MMOItemEntity> type, class_1937 world)
	{
		super(type, world);
	}
}
