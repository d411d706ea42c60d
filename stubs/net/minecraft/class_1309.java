// Stand-in for Minecraft 1.15.2's LivingEntity (intermediary class_1309): equipment by slot and hand swing; it uses
// no items.
package net.minecraft;

public abstract class class_1309 extends class_1297
{
	// isHandSwinging, handSwingTicks, preferredHand
	public boolean field_6252;
	public int field_6279;
	public class_1268 field_6266;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world)
	{
		super(type, world);
	}

	// readCustomDataFromTag
	public void method_5749(class_2487 tag)
	{
	}

	// getEquippedStack
	public abstract class_1799 method_6118(class_1304 slot);

	// getMainArm
	public abstract class_1306 method_6068();

	// getMainHandStack
	public class_1799 method_6047()
	{
		return method_6118(class_1304.field_6173);
	}

	// getOffHandStack
	public class_1799 method_6079()
	{
		return method_6118(class_1304.field_6171);
	}

	// isUsingItem
	public boolean method_6115()
	{
		return false;
	}

	// getItemUseTimeLeft
	public int method_6014()
	{
		return 0;
	}

	// getActiveHand
	public class_1268 method_6058()
	{
		return class_1268.field_5808;
	}

	// isUsingRiptide
	public boolean method_6123()
	{
		return false;
	}

	// Starts a swing (or restarts one past its half); six ticks long, as without haste or fatigue.
	public void method_6104(class_1268 hand)
	{
		if (!field_6252 || field_6279 >= 3 || field_6279 < 0)
		{
			field_6279 = -1;
			field_6252 = true;
			field_6266 = hand;
		}
	}

	// canSee: no blocks block the view here, so any entity in the same world
	public boolean method_6057(class_1297 entity)
	{
		return entity != null && entity.field_6002 == this.field_6002;
	}

	// Armour list index of an armour slot: feet 0, legs 1, chest 2, head 3.
	static int armorIndex(class_1304 slot)
	{
		switch (slot)
		{
		case field_6166:
			return 0;
		case field_6172:
			return 1;
		case field_6174:
			return 2;
		default:
			return 3;
		}
	}
}
