/*
 * Overwrites class_759.method_3228, which poses and draws one hand's held item onto the class_4587
 * stack, and adds custom poses for CustomSwing items. It picks a branch by item: empty,
 * class_1802.field_8204, class_1802.field_8399, or anything else. That last branch splits again on
 * active use (by method_7976), on method_6123, and on the CustomSwing type, and falls back to
 * translateNormal. The body opens with stack.method_22903 and closes with stack.method_22909, with
 * every transform between them. The SPELL case reads the cast progress from Session's player data.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_809;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import party.lemons.mmo.client.animation.FirstPersonSwordAnimation;
import party.lemons.mmo.client.animation.SpellCastStaffAnimation;
import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.common.item.CustomSwing;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin
{
	/**
	 * field_4050 supplies field_1724, whose method_6014 drives the use animations. field_4048 is
	 * checked in the field_8204 branch.
	 */
	@Shadow @Final class_310 field_4050;
	@Shadow @Final class_898 field_4046;
	@Shadow class_1799 field_4048;
	@Shadow class_1799 field_4047;

	/**
	 * @reason Implement Custom Swing Animations
	 */
	@Overwrite
	private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float f, class_4587 stack, class_4597 buf, int light)
	{
		// mainHand is true only for class_1268.field_5808. The other hand uses the opposite of the
		// player's method_6068 arm, obtained through method_5928.
		boolean mainHand = hand == class_1268.field_5808;
		class_1306 arm = mainHand ? player.method_6068() : player.method_6068().method_5928();

		stack.method_22903();
		// For an empty stack, method_3219 is called only in the main hand and only when
		// method_5767 is false; in every other case nothing is drawn for this hand.
		if (item.method_7960())
		{
			if (mainHand && !player.method_5767())
				this.method_3219(stack, buf, light, f, swingProgress, arm);
		}
		else if (item.method_7909() == class_1802.field_8204)
		{
			// method_3231 is used only when this is the main hand and field_4048 is empty;
			// otherwise method_3222 draws the item on this arm.
			if (mainHand && this.field_4048.method_7960())
				this.method_3231(stack, buf, light, pitch, f, swingProgress);
			else
				this.method_3222(stack, buf, light, f, arm, swingProgress, item);
		}
		else if (item.method_7909() == class_1802.field_8399)
		{
			// charged is used only in the non-use path below. sign mirrors x offsets and rotations
			// for the left arm, so sign·65.3 becomes −65.3.
			boolean charged = class_1764.method_7781(item);
			boolean rightArm = arm == class_1306.field_6183;
			int sign = rightArm ? 1 : -1;

			// The use pose applies only while method_6115 is true, method_6014 is positive, and
			// method_6058 equals this hand.
			if (player.method_6115() && player.method_6014() > 0 && player.method_6058() == hand)
			{
				this.method_3224(stack, arm, f);
                stack.method_22904(sign * -0.4785682F, -0.094387F, 0.05731531F);
                stack.method_22907(class_1160.field_20703.method_23214(-11.935F));
				stack.method_22907(class_1160.field_20705.method_23214(sign * 65.3F));
				stack.method_22907(class_1160.field_20707.method_23214(sign * -9.785F));

				// fireProgress = method_7935 − (method_6014 − tickDelta + 1), so it rises as
				// method_6014 falls. For example, 72000 and 71990 with tickDelta 0.5 give 9.5.
				// zProgress divides this by class_1764.method_7775(item) and is capped at 1.
				float fireProgress = (float) item.method_7935() - ((float) this.field_4050.field_1724.method_6014() - tickDelta + 1.0F);
				float zProgress = fireProgress / (float) class_1764.method_7775(item);
				if (zProgress > 1.0F)
					zProgress = 1.0F;

				// Shake starts only above 0.1, with amplitude zProgress − 0.1, and moves only y
				// because the x and z terms are multiplied by zero.
				if (zProgress > 0.1F)
				{
					float shake = class_3532.method_15374((fireProgress - 0.1F) * 1.3F);
					float shakeScale = zProgress - 0.1F;
					float shakeOffset = shake * shakeScale;
                    stack.method_22904(shakeOffset * 0.0F, shakeOffset * 0.004F, shakeOffset * 0.0F);
				}

                // Only z moves, by 0.04 per unit of zProgress, while the z scale grows to 1.2 at
                // zProgress 1.
                stack.method_22904(zProgress * 0.0F, zProgress * 0.0F, zProgress * 0.04F);
                stack.method_22905(1.0F, 1.0F, 1.0F + zProgress * 0.2F);
                stack.method_22907(class_1160.field_20704.method_23214(sign * 45.0F));
			}
			else
			{
				// At swingProgress 0.25, sqrt gives 0.5, so xOffset = −0.4·sin(π/2) = −0.4,
				// yOffset = 0.2·sin(π) = 0 and zOffset = −0.2·sin(π/4) ≈ −0.141.
				float xOffset = -0.4F * class_3532.method_15374(class_3532.method_15355(swingProgress) * 3.1415927F);
				float yOffset = 0.2F * class_3532.method_15374(class_3532.method_15355(swingProgress) * 6.2831855F);
				float zOffset = -0.2F * class_3532.method_15374(swingProgress * 3.1415927F);

                stack.method_22904(sign * xOffset, yOffset, zOffset);
				this.method_3224(stack, arm, f);
				this.method_3217(stack, arm, swingProgress);

                // The extra offset and rotation apply only when charged and swingProgress is below
                // 0.001, so they vanish as soon as a swing begins.
                if (charged && swingProgress < 0.001F)
                {
                    stack.method_22904(sign * -0.641864F, 0.0D, 0.0D);
                    stack.method_22907(class_1160.field_20705.method_23214(sign * 10.0F));
                }
			}

			// The right arm renders with field_4322 and false, the left arm with field_4321 and
			// true.
			this.method_3233(player, item, rightArm ? class_809.class_811.field_4322 : class_809.class_811.field_4321, !rightArm, stack, buf, light);
		}
		else
		{
			boolean rightArm = arm == class_1306.field_6183;
			// This uses the same use condition as the field_8399 branch. A method_7976 value
			// missing from the switch adds no use transform, and the item still reaches
			// method_3233 below.
			if (player.method_6115() && player.method_6014() > 0 && player.method_6058() == hand)
			{
				int sign = rightArm ? 1 : -1;
				switch (item.method_7976())
				{
				// field_8952 and field_8949 only call method_3224, while field_8950 and field_8946
				// run method_3218 before it.
				case field_8952:
					this.method_3224(stack, arm, f);
					break;
				case field_8950:
				case field_8946:
					this.method_3218(stack, tickDelta, arm, item);
					this.method_3224(stack, arm, f);
					break;
				case field_8949:
					this.method_3224(stack, arm, f);
					break;
				case field_8953:
                	this.method_3224(stack, arm, f);
                	stack.method_22904(sign * -0.2785682F, 0.18344387412071228D, 0.15731531381607056D);
                	stack.method_22907(class_1160.field_20703.method_23214(-13.935F));
                	stack.method_22907(class_1160.field_20705.method_23214(sign * 35.3F));
                	stack.method_22907(class_1160.field_20707.method_23214(sign * -9.785F));

                	// This is the same fireProgress as above, but divided by a fixed 20 and eased
                	// by (z² + 2z)/3. Progress 10 gives 0.5 and then (0.25 + 1)/3 ≈ 0.417, and
                	// progress 20 gives exactly 1.
                	float fireProgress = (float) item.method_7935() - ((float) this.field_4050.field_1724.method_6014() - tickDelta + 1.0F);
                	float zProgress = fireProgress / 20.0F;
                	zProgress = (zProgress * zProgress + zProgress * 2.0F) / 3.0F;

                	if (zProgress > 1.0F)
                		zProgress = 1.0F;

                	if (zProgress > 0.1F)
                	{
                		float shake = class_3532.method_15374((fireProgress - 0.1F) * 1.3F);
                		float shakeScale = zProgress - 0.1F;
                		float shakeOffset = shake * shakeScale;
                        stack.method_22904(shakeOffset * 0.0F, shakeOffset * 0.004F, shakeOffset * 0.0F);
                	}

                    stack.method_22904(zProgress * 0.0F, zProgress * 0.0F, zProgress * 0.04F);
                    stack.method_22905(1.0F, 1.0F, 1.0F + zProgress * 0.2F);
                    stack.method_22907(class_1160.field_20704.method_23214(sign * 45.0F));
                	break;
				case field_8951:
					this.method_3224(stack, arm, f);
					stack.method_22904(sign * -0.5F, 0.699999988079071D, 0.10000000149011612D);
					stack.method_22907(class_1160.field_20703.method_23214(-55.0F));
					stack.method_22907(class_1160.field_20705.method_23214(sign * 35.3F));
					stack.method_22907(class_1160.field_20707.method_23214(sign * -9.785F));
					float useProgress = (float) item.method_7935() - ((float) this.field_4050.field_1724.method_6014() - tickDelta + 1.0F);
					// Dividing by 10 caps throwProgress at 1 after ten units. z then moves 0.2 per
					// unit, five times the 0.04 of the branches above.
					float throwProgress = useProgress / 10.0F;
					if (throwProgress > 1.0F)
						throwProgress = 1.0F;

					if (throwProgress > 0.1F)
					{
						float shake = class_3532.method_15374((useProgress - 0.1F) * 1.3F);
						float shakeScale = throwProgress - 0.1F;
						float shakeOffset = shake * shakeScale;
                        stack.method_22904(shakeOffset * 0.0F, shakeOffset * 0.004F, shakeOffset * 0.0F);
					}
                    stack.method_22904(0.0D, 0.0D, throwProgress * 0.2F);
                    stack.method_22905(1.0F, 1.0F, 1.0F + throwProgress * 0.2F);
                    stack.method_22907(class_1160.field_20704.method_23214(sign * 45.0F));
                	break;
				}
			}
			else if (player.method_6123())
			{
				this.method_3224(stack, arm, f);
				int sign = rightArm ? 1 : -1;
				stack.method_22904(sign * -0.4F, 0.800000011920929D, 0.30000001192092896D);
				stack.method_22907(class_1160.field_20705.method_23214(sign * 65.0F));
				stack.method_22907(class_1160.field_20707.method_23214(sign * -85.0F));
			}
			else if(item.method_7909() instanceof CustomSwing)
            {
                // Only SWORD and SPELL are handled; any other getType value applies no transform
                // before method_3233.
                switch(((CustomSwing)item.method_7909()).getType())
                {
                    case SWORD:
                        FirstPersonSwordAnimation.INSTANCE.transform(stack, arm, player, swingProgress, f);
                        break;
                    case SPELL:
                        // Positive cast progress drives the staff animation. Otherwise reset() is
                        // called on every such frame and the default pose is used.
                        if(Session.INSTANCE.getPlayerData().getCastProgress() > 0)
                            SpellCastStaffAnimation.INSTANCE.transform(stack, arm, player, swingProgress, f);
                        else
                        {
                            SpellCastStaffAnimation.INSTANCE.reset();
                            translateNormal(swingProgress, rightArm, stack, f, arm);
                        }
                        break;
                }
            }
			else
			    translateNormal(swingProgress, rightArm, stack, f, arm);

			this.method_3233(player, item, rightArm ? class_809.class_811.field_4322 : class_809.class_811.field_4321, !rightArm, stack, buf, light);
		}

		// Every branch falls through to here, so the method_22903 call at the top is always paired
		// with this call.
		stack.method_22909();
	}

	/**
	 * This is the default pose: swing offsets, then method_3224 with Math.max(0, f/2) instead of
	 * f, then method_3217. Unlike the field_8399 non-use branch, f is halved here and clamped at
	 * 0.
	 */
	public void translateNormal(float swingProgress, boolean rightArm, class_4587 stack, float f, class_1306 arm)
    {
        float xOffset = -0.4F * class_3532.method_15374(class_3532.method_15355(swingProgress) * 3.1415927F);
        float yOffset = 0.2F * class_3532.method_15374(class_3532.method_15355(swingProgress) * 6.2831855F);
        float zOffset = -0.2F * class_3532.method_15374(swingProgress * 3.1415927F);
        int sign = rightArm ? 1 : -1;

        stack.method_22904(sign * xOffset, yOffset, zOffset);
        this.method_3224(stack, arm, Math.max(0, f / 2));
        this.method_3217(stack, arm, swingProgress);
    }

	/**
	 * These shadows keep the original class_759 methods callable from the overwritten body.
	 */
	@Shadow
	abstract void method_3219(class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, float f, float g, class_1306 arm);

	@Shadow
	abstract void method_3224(class_4587 matrixStack, class_1306 arm, float f);

	@Shadow
	abstract void method_3233(class_1309 livingEntity, class_1799 itemStack, class_809.class_811 type, boolean bl, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i);

	@Shadow
	abstract void method_3217(class_4587 matrixStack, class_1306 arm, float f);

	@Shadow
	abstract void method_3218(class_4587 matrixStack, float f, class_1306 arm, class_1799 itemStack);

	@Shadow
	abstract void method_3222(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, class_1306 arm, float swingProgress, class_1799 item);

	@Shadow
	abstract void method_3231(class_4587 matrices, class_4597 vertexConsumers, int light, float pitch, float equipProgress,
									   float swingProgress);
}
