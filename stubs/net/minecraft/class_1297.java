// Stand-in for Minecraft 1.15.2's Entity (intermediary class_1297): type, world, UUID, size, name and ground flag;
// no physics.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297
{
	// world
	public class_1937 field_6002;
	// onGround
	public boolean field_5952;
	// uuid
	protected UUID field_6021 = UUID.randomUUID();
	private final class_1299<?> type;
	private class_2561 customName;

	public class_1297(class_1299<?> type, class_1937 world)
	{
		this.type = type;
		this.field_6002 = world;
	}

	// tick
	public void method_5773()
	{
	}

	// getUuid
	public UUID method_5667()
	{
		return field_6021;
	}

	// getName: the custom name, else an empty name (entity types have no registered names here)
	public class_2561 method_5477()
	{
		return customName != null ? customName : new class_2585("");
	}

	// setCustomName
	public void method_5665(class_2561 name)
	{
		this.customName = name;
	}

	// getDisplayName
	public class_2561 method_5476()
	{
		return method_5477();
	}

	// sendMessage: only players keep what they are sent
	public void method_9203(class_2561 message)
	{
	}

	// isInvisible
	public boolean method_5767()
	{
		return false;
	}

	// isSneaky
	public boolean method_21751()
	{
		return false;
	}

	// getHeight
	public float method_17682()
	{
		return type == null ? 1.8F : type.height;
	}
}
