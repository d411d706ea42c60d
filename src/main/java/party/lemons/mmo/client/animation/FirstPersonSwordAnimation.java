/*
 * Cycles a sword's first-person swing through the three poses in ANIMS. transform detects a new
 * swing, steps currentAnimation round the array, then lets the base Animation apply the chosen
 * transformer. The swing flag and the previous field_6279 value persist on the single INSTANCE
 * between frames.
 */
package party.lemons.mmo.client.animation;

import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_4587;

public class FirstPersonSwordAnimation extends Animation
{
	public static final FirstPersonSwordAnimation INSTANCE = new FirstPersonSwordAnimation();
	protected float START_X = 0f;
	protected float START_Y = 0f;
	protected float START_Z = 0f;

	/**
	 * Starts at 0, but the first detected swing advances it before drawing, so the first swing
	 * shows ANIMS[1], then ANIMS[2], then ANIMS[0].
	 */
	private int currentAnimation = 0;

	//Prev values stored here to detect hand swings
	private float handSwingTicksPrev = 0F;
	private boolean isSwinging = false;
	//Animations to be played
	private AnimationTransformer[] ANIMS;

	private FirstPersonSwordAnimation()
	{
		super();

		ANIMS = new AnimationTransformer[3];
		ANIMS[0] = new SwordSwingAnimationTransformer()
				.xRotation(-120)
				.yRotation(60)
				.zRotation(10)
				.zOffset(-1)
				.yOffset(2);

		ANIMS[1] = new SwordSwingAnimationTransformer()
				.xRotation(0)
				.yRotation(90)
				.zRotation(180)
				.xOffset(-0)
				.zOffset(-1)
				.yOffset(2);

		ANIMS[2] = new SwordSwingAnimationTransformer()
				.xRotation(-120)
				.yRotation(60)
				.zRotation(45)
				.zOffset(-0.5f)
				.yOffset(2);


		this.xOffset = START_X;
		this.yOffset = START_Y;
		this.zOffset = START_Z;
	}

	@Override
	public AnimationTransformer getCurrentAnimation()
	{
		return ANIMS[currentAnimation];
	}

	@Override
	public void transform(class_4587 matrix, class_1306 arm, class_1657 playerEntity, float swingProgress, float equipProgress)
	{
		//Detect if hand animations been swung -> Loop different sword animations
		if ((swingProgress > 0 && !isSwinging) || playerEntity.field_6279 < handSwingTicksPrev) {
			isSwinging = true;
			currentAnimation = (currentAnimation + 1) % ANIMS.length;
		} else if (isSwinging && swingProgress == 0) {
			isSwinging = false;
		}

		//Transform item
		super.transform(matrix, arm, playerEntity, swingProgress, equipProgress);

		//Update data
		handSwingTicksPrev = playerEntity.field_6279;
	}

	/**
	 * Being an inner class lets the constructor bind each transformer to the enclosing instance
	 * through FirstPersonSwordAnimation.this.
	 */
	private class SwordSwingAnimationTransformer extends AnimationTransformer {

		public SwordSwingAnimationTransformer() {
			super(FirstPersonSwordAnimation.this);
		}

		@Override
		public float adjustProgress(float progress) {
			//Cancel out second half of the hit
			float adjustedProgress = progress * 2;
			if (adjustedProgress > 1) {
				adjustedProgress = 2 - adjustedProgress;
			}

			return adjustedProgress;
		}
	}
}
