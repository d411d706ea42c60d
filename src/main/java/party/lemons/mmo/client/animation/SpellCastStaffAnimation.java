/*
 * Poses a staff from the cast progress in Session's player data rather than from a transformer. It
 * rotates the item about a fixed pivot and does nothing while no cast is in progress.
 */
package party.lemons.mmo.client.animation;

import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_4587;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.common.player.PlayerData;

public class SpellCastStaffAnimation extends Animation
{
	public static final SpellCastStaffAnimation INSTANCE = new SpellCastStaffAnimation();

	@Override
	public AnimationTransformer getCurrentAnimation()
	{
		// transform is overridden without calling the base version, which would dereference this
		// null.
		return null;
	}

	@Override
	public void transform(class_4587 matrix, class_1306 arm, class_1657 playerEntity, float swingProgress, float equipProgress)
	{
		PlayerData data = Session.INSTANCE.getPlayerData();
		float spellProgress = data.getCastProgress();
		if(spellProgress <= 0) return;

		float armDir = (arm == class_1306.field_6183) ? 1.0F : -1.0F;

		// The x turn wobbles within one unit of -90: progress 0.2 gives -90 + sin(1) ≈ -89.16; the
		// z turn equals progress itself.
		this.xRotation = (float) (-90f + Math.sin(spellProgress * 5));
		this.yRotation = 0;
		this.zRotation = spellProgress;

		this.xOffset = 0;
		this.zOffset = 0;
		this.yOffset = 2;

		// Translating out, rotating and translating back by the same amounts turns the item about
		// that point instead of the current origin.
		matrix.method_22904(-1.13D, -3.2D, -1.13D);
		//Rotate item
		if(arm == class_1306.field_6183)
		{
			matrix.method_22907(class_1160.field_20703.method_23214(xRotation));
			matrix.method_22907(class_1160.field_20705.method_23214(yRotation));
			matrix.method_22907(class_1160.field_20707.method_23214(zRotation));
		} else
		{
			matrix.method_22907(class_1160.field_20703.method_23214(xRotation));
			matrix.method_22907(class_1160.field_20704.method_23214(yRotation));
			matrix.method_22907(class_1160.field_20706.method_23214(zRotation));
		}

		matrix.method_22904(1.13D, 3.2D, 1.13D);
		//Offset item
		matrix.method_22904(armDir * xOffset, yOffset, zOffset);

		// equipProgress is passed whole here, not halved as in the base transform.
		this.applyHandOffset(matrix, arm, equipProgress);
	}

	@Override
	public void reset()
	{
		super.reset();
	}
}
