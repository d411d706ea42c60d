/*
 * Holds one pose's target offsets and rotations, set through chained setters. On each transform it
 * reshapes progress with adjustProgress, then computes all six fields of its Animation from that
 * progress, 0 and each target using class_3532 helpers: method_16439 for offsets and method_17821
 * for rotations. Targets never set stay 0.
 */
package party.lemons.mmo.client.animation;

import net.minecraft.class_3532;

public abstract class AnimationTransformer
{
	private float xOffset;
	private float yOffset;
	private float zOffset;

	private float xRotation;
	private float yRotation;
	private float zRotation;

	/**
	 * The only Animation this transformer writes to; several transformers may share it, and
	 * whichever runs last sets its fields.
	 */
	private final Animation animation;

	public AnimationTransformer(Animation animation)
	{
		this.animation = animation;
	}

	/**
	 * Identity by default; subclasses override it to reshape the progress curve.
	 */
	public float adjustProgress(float progress)
	{
		return progress;
	}

	public void transform(float progress)
	{
		progress = adjustProgress(progress);
		//Offset
		animation.xOffset = class_3532.method_16439(progress, 0, this.xOffset);
		animation.yOffset = class_3532.method_16439(progress, 0, this.yOffset);
		animation.zOffset = class_3532.method_16439(progress, 0, this.zOffset);

		//Rotation
		animation.xRotation = class_3532.method_17821(progress, 0, this.xRotation);
		animation.yRotation = class_3532.method_17821(progress, 0, this.yRotation);
		animation.zRotation = class_3532.method_17821(progress, 0, this.zRotation);
	}

	public AnimationTransformer xOffset(float xOffset)
	{
		this.xOffset = xOffset;
		return this;
	}

	public AnimationTransformer yOffset(float yOffset)
	{
		this.yOffset = yOffset;
		return this;
	}

	public AnimationTransformer zOffset(float zOffset)
	{
		this.zOffset = zOffset;
		return this;
	}

	public AnimationTransformer xRotation(float xRotation)
	{
		this.xRotation = xRotation;
		return this;
	}

	public AnimationTransformer yRotation(float yRotation)
	{
		this.yRotation = yRotation;
		return this;
	}

	public AnimationTransformer zRotation(float zRotation)
	{
		this.zRotation = zRotation;
		return this;
	}
}
