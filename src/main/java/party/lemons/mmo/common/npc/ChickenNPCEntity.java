package party.lemons.mmo.common.npc;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3532;

// An NPC that flaps its wings like a chicken
public class ChickenNPCEntity extends NPCEntity
{
	// wing rotation, and how far the wings are spread (flap amount), with last tick's values
	public float prevWingRotation;
	public float wingRotation;
	public float prevWingSpread;
	public float wingSpread;
	private float flapSpeed = 1.0F;

	public ChickenNPCEntity(class_1299<? extends ChickenNPCEntity> type, class_1937 world)
	{
		super(type, world);
	}

	// tick: the wings spread while in the air and fold on the ground
	@Override
	public void method_5773()
	{
		super.method_5773();
		prevWingRotation = wingRotation;
		prevWingSpread = wingSpread;
		// In the air the spread rises 1.2 a tick, so it hits the 1.0 cap at once. On the ground it
		// falls 0.3 a tick and closes within four ticks.
		wingSpread = class_3532.method_15363(wingSpread + (field_5952 ? -1.0F : 4.0F) * 0.3F, 0.0F, 1.0F);
		if(!field_5952 && flapSpeed < 1.0F)
			flapSpeed = 1.0F;

		// Every airborne tick the speed is reset to 1, then it loses 10% a tick, so flapping slows
		// to a stop after landing.
		flapSpeed *= 0.9F;
		wingRotation += flapSpeed * 2.0F;
	}
}
