/*
 * Base for posing a held item in first person. A subclass picks an AnimationTransformer, which
 * fills the six public offset and rotation fields from swing progress. transform then turns those
 * fields into three rotations, a translation and a fixed hand offset on the matrix stack.
 */
package party.lemons.mmo.client.animation;

import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_4587;

public abstract class Animation
{
	public float xOffset;
	public float yOffset;
	public float zOffset;

	public float xRotation;
	public float yRotation;
	public float zRotation;

	public abstract AnimationTransformer getCurrentAnimation();

	public void transform(class_4587 matrix, class_1306 arm, class_1657 playerEntity, float swingProgress, float equipProgress)
	{
		// +1 for the field_6183 arm and -1 for the other, so the x offset mirrors between arms.
		float armSideDirection = (arm == class_1306.field_6183) ? 1.0F : -1.0F;

		// Runs first because it writes the fields read below.
		getCurrentAnimation().transform(swingProgress);

		//Rotate item
		if(arm == class_1306.field_6183)
		{
			matrix.method_22907(class_1160.field_20703.method_23214(xRotation));
			matrix.method_22907(class_1160.field_20705.method_23214(yRotation));
			matrix.method_22907(class_1160.field_20707.method_23214(zRotation));
		} else
		{
			// The other arm keeps the same x axis but uses field_20704 and field_20706 in place of
			// field_20705 and field_20707 for the y and z turns.
			matrix.method_22907(class_1160.field_20703.method_23214(xRotation));
			matrix.method_22907(class_1160.field_20704.method_23214(yRotation));
			matrix.method_22907(class_1160.field_20706.method_23214(zRotation));
		}

		//Offset item
		matrix.method_22904(armSideDirection * xOffset, yOffset, zOffset);

		// Non-zero equip progress is halved: 0.6 becomes 0.3, so the hand's y shift is -0.52 + 0.3
		// × -0.3 = -0.61.
		this.applyHandOffset(matrix, arm, equipProgress != 0 ? equipProgress / 2 : equipProgress);
	}

	public void applyHandOffset(class_4587 matrixStack, class_1306 arm, float equipProgress) {
		int armDirection = arm == class_1306.field_6183 ? 1 : -1;
		matrixStack.method_22904(armDirection * 0.56F, -0.52F + equipProgress * -0.3F, -0.72000002861F);
	}

	public void reset()
	{
		xRotation = 0;
		yRotation = 0;
		zRotation = 0;

		xOffset = 0;
		yOffset = 0;
		zOffset = 0;
	}
}
