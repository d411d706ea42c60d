/*
 * Runs after class_572's setAngles and rewrites arm and part rotations when an entity swings a
 * main-hand item that implements ReverseSwing. This happens only when field_3447 is above zero and
 * the main-hand stack is not empty. The shadowed methods pick the swinging arm and its part, and
 * the four shadowed parts are the values rewritten. Because it runs at RETURN, these writes
 * replace or add to the angles the original method already set.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.common.item.ReverseSwing;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin<T extends class_1309>
{
	@Shadow
	public abstract class_1306 method_2806(T livingEntity);

	@Shadow
	public abstract class_630 method_2808(class_1306 arm);

	@Shadow
	public class_630 field_3391;

	@Shadow
	public class_630 field_3401;

	@Shadow
	public class_630 field_3390;

	@Shadow
	public class_630 field_3398;

	@Inject(at = @At("RETURN"), method = "setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V")
    public void setAngles(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo cbi)
    {
        // The cast goes through Object because the mixin class is not a class_572 subtype at
        // compile time; at runtime this object is the model.
        class_572<T> me = (class_572) ((Object)this);

        // Reversed swing for items held in the main hand that swing the other way
        if (me.field_3447 > 0 && !livingEntity.method_6047().method_7960() && livingEntity.method_6047().method_7909() instanceof ReverseSwing) {
            class_1306 arm = method_2806(livingEntity);
            class_630 sideArm = method_2808(arm);
            float swingProgress = me.field_3447;

            // With p = field_3447, field_3391.field_3675 = sin(sqrt(p)·2π)·0.2. For example, p =
            // 0.0625 gives sqrt 0.25 and sin(π/2), so 0.2, while p = 0.25 gives sin(π) = 0. The
            // value is negated for field_6182.
            this.field_3391.field_3675 = class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI * 2.0F) * 0.2F;
            if (arm == class_1306.field_6182) {
                this.field_3391.field_3675 *= -1.0F;
            }

            // These tests use !=, so field_3401 is repositioned whenever the arm is not field_6183
            // and field_3390 whenever it is not field_6182. Each block places its part on a radius
            // of 5 at the shared field_3391 angle.
            if(arm != class_1306.field_6183) {
                this.field_3401.field_3655 = class_3532.method_15374(this.field_3391.field_3675) * 5.0F;
                this.field_3401.field_3657 = -class_3532.method_15362(this.field_3391.field_3675) * 5.0F;
                this.field_3401.field_3675 += this.field_3391.field_3675;
            }

            if(arm != class_1306.field_6182) {
                this.field_3390.field_3655 = -class_3532.method_15374(this.field_3391.field_3675) * 5.0F;
                this.field_3390.field_3657 = class_3532.method_15362(this.field_3391.field_3675) * 5.0F;
                this.field_3390.field_3675 += this.field_3391.field_3675;
                this.field_3390.field_3654 += this.field_3391.field_3675;
            }
            // Eases the progress to q = −(1 − (1 − p)^4). For example, p = 0.5 gives 0.5^4 =
            // 0.0625, so q = −0.9375; swingOffset is then sin(q·π/6).
            swingProgress = 1.0F - me.field_3447;
            swingProgress *= swingProgress;
            swingProgress *= swingProgress;
            swingProgress = 1.0F - swingProgress;
            swingProgress *= -1.0F;
            float swingOffset = class_3532.method_15374(swingProgress * 0.5235988F);
            // headOffset grows with field_3447 and with how far field_3398.field_3654 sits below
            // 0.7, scaled by 0.75.
            float headOffset = class_3532.method_15374(me.field_3447 * 0.5235988F) * -(this.field_3398.field_3654 - 0.7F) * 0.75F;

            sideArm.field_3654 = (float) (sideArm.field_3654 - (swingOffset * 0.25D + headOffset));
            // Negating field_3654 after the offsets are subtracted is what makes the arm swing in
            // the reverse direction.
            sideArm.field_3654 = sideArm.field_3654 * -1F;
        }
    }

}
