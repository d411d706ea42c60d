/*
 * Hooks the start of class_756's render so that DrawUtil.renderDynamicItem gets the first chance
 * to draw each stack. When it returns true the original method is cancelled; otherwise the
 * original runs unchanged.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.util.DrawUtil;

@Mixin(class_756.class)
public class DynamicItemRendererMixin
{
	/**
	 * cancellable = true is required here; without it, the callbackInfo.cancel() call below would
	 * not be allowed.
	 */
	@Inject(at = @At("HEAD"), method = "render", cancellable = true)
	private void render(class_1799 stack, class_4587 matrixStack, class_4597 vertexConsumerProvider, int lightUv, int seed, CallbackInfo callbackInfo)
	{
		if(DrawUtil.renderDynamicItem(stack, matrixStack, vertexConsumerProvider, lightUv, seed))
			callbackInfo.cancel();
	}
}
