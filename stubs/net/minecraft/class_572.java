// Stand-in for Minecraft 1.15.2's BipedEntityModel (intermediary class_572): the seven parts as plain data; posing is
// left to subclasses (the stand-in's setAngles and animateModel change nothing).
package net.minecraft;

import java.util.Arrays;

public class class_572<T extends class_1309> extends class_4592<T> implements class_3881, class_3882
{
	// head, helmet, torso, rightArm, leftArm, rightLeg, leftLeg
	public class_630 field_3398;
	public class_630 field_3394;
	public class_630 field_3391;
	public class_630 field_3401;
	public class_630 field_3390;
	public class_630 field_3392;
	public class_630 field_3397;

	public class_572(float scale)
	{
		this(scale, 0.0F, 64, 32);
	}

	public class_572(float scale, float pivotY, int textureWidth, int textureHeight)
	{
		this.field_17138 = textureWidth;
		this.field_17139 = textureHeight;
		// The scale argument is ignored and no part gets cuboids, unlike the game's constructor,
		// which adds each part's box sized by scale; so render hands the vertex consumer no
		// corners unless a subclass adds some.
		this.field_3398 = new class_630(this, 0, 0);
		this.field_3398.method_2851(0.0F, pivotY, 0.0F);
		this.field_3394 = new class_630(this, 32, 0);
		this.field_3394.method_2851(0.0F, pivotY, 0.0F);
		this.field_3391 = new class_630(this, 16, 16);
		this.field_3391.method_2851(0.0F, pivotY, 0.0F);
		this.field_3401 = new class_630(this, 40, 16);
		this.field_3401.method_2851(-5.0F, 2.0F + pivotY, 0.0F);
		this.field_3390 = new class_630(this, 40, 16);
		this.field_3390.method_2851(5.0F, 2.0F + pivotY, 0.0F);
		this.field_3392 = new class_630(this, 0, 16);
		this.field_3392.method_2851(-1.9F, 12.0F + pivotY, 0.0F);
		this.field_3397 = new class_630(this, 0, 16);
		this.field_3397.method_2851(1.9F, 12.0F + pivotY, 0.0F);
	}

	@Override
	protected Iterable<class_630> method_22946()
	{
		return Arrays.asList(field_3398);
	}

	@Override
	protected Iterable<class_630> method_22948()
	{
		return Arrays.asList(field_3391, field_3401, field_3390, field_3392, field_3397, field_3394);
	}

	// animateModel
	public void method_17086(T entity, float limbAngle, float limbDistance, float tickDelta)
	{
	}

	// setAngles for living entities
	public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch)
	{
	}

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch)
	{
		method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
	}

	// setAttributes: copies this model's pose into the other
	public void method_2818(class_572<T> other)
	{
		other.field_3447 = this.field_3447;
		other.field_3448 = this.field_3448;
		copyPose(field_3398, other.field_3398);
		copyPose(field_3394, other.field_3394);
		copyPose(field_3391, other.field_3391);
		copyPose(field_3401, other.field_3401);
		copyPose(field_3390, other.field_3390);
		copyPose(field_3392, other.field_3392);
		copyPose(field_3397, other.field_3397);
	}

	private static void copyPose(class_630 from, class_630 to)
	{
		to.method_2851(from.field_3657, from.field_3656, from.field_3655);
		to.field_3654 = from.field_3654;
		to.field_3675 = from.field_3675;
		to.field_3674 = from.field_3674;
	}

	// getPreferredArm: the arm of the hand last swung
	protected class_1306 method_2806(T entity)
	{
		class_1306 arm = entity.method_6068();
		return entity.field_6266 == class_1268.field_5808 ? arm : arm.method_5928();
	}

	// getArm
	protected class_630 method_2808(class_1306 arm)
	{
		return arm == class_1306.field_6182 ? field_3390 : field_3401;
	}

	// setVisible
	public void method_2805(boolean visible)
	{
		field_3398.field_3665 = visible;
		field_3394.field_3665 = visible;
		field_3391.field_3665 = visible;
		field_3401.field_3665 = visible;
		field_3390.field_3665 = visible;
		field_3392.field_3665 = visible;
		field_3397.field_3665 = visible;
	}

	/**
	 * Empty in this stub, while the game's version applies the chosen arm part's rotation to the
	 * matrices.
	 */
	@Override
	public void method_2803(class_1306 arm, class_4587 matrices)
	{
	}

	@Override
	public class_630 method_2838()
	{
		return field_3398;
	}
}
