// Stand-in for Minecraft 1.15.2's PlayerEntity (intermediary class_1657): UUID, name, inventory and containers.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309
{
	// inventory
	public final class_1661 field_7514 = new class_1661();
	// playerContainer
	public final class_1723 field_7498;
	// container
	public class_1703 field_7512;
	private final String name;

	public class_1657(class_1937 world, UUID uuid, String name)
	{
		// Null entity type here, unlike the game's player type.
		super(null, world);
		this.field_6021 = uuid;
		this.name = name;
		this.field_7498 = new class_1723(field_7514, false, this);
		this.field_7512 = field_7498;
	}

	// getName
	@Override
	public class_2561 method_5477()
	{
		return new class_2585(name);
	}

	// getEquippedStack
	@Override
	public class_1799 method_6118(class_1304 slot)
	{
		switch (slot)
		{
		case field_6173:
			return field_7514.method_7391();
		case field_6171:
			return field_7514.field_7544.get(0);
		default:
			return field_7514.field_7548.get(armorIndex(slot));
		}
	}

	// getMainArm
	@Override
	public class_1306 method_6068()
	{
		// Fixed here; the game reads it from player data.
		return class_1306.field_6183;
	}

	// resetLastAttackedTicks
	public void method_7350()
	{
	}
}
