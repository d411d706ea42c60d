/*
 * Extends class_909 so that every instance adds an MMOArmorRenderLayer at the end of its
 * constructor. It also overrides method_4055 to return the parent's method_4071 result for the
 * same entity.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_927;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.render.feature.MMOArmorRenderLayer;

@Mixin(class_909.class)
public abstract class BipedEntityRendererMixin<T extends class_1308, M extends class_572<T>> extends class_927<T, M>
{
    /**
     * This constructor only satisfies the class_927 superclass requirement so the mixin compiles;
     * the injected onConstruct below is what runs on real instances.
     */
    public BipedEntityRendererMixin(class_898 renderManager, M model, float f)
    {
        super(renderManager, model, f);
    }

    @Inject(at = @At("RETURN"), method = "Lnet/minecraft/client/render/entity/BipedEntityRenderer;<init>(Lnet/minecraft/client/render/entity/EntityRenderDispatcher;Lnet/minecraft/client/render/entity/model/BipedEntityModel;F)V")
    public void onConstruct(class_898 entityRenderDispatcher, M bipedEntityModel, float f, CallbackInfo cbi)
    {
        // Each renderer gets its own layer, built from two new class_572 models with the values
        // 0.5 and 1.0, and receives this renderer as its context.
        this.method_4046(new MMOArmorRenderLayer<>(this, new class_572(0.5F), new class_572(1.0F)));
    }

	@Override
	protected boolean method_4055(class_1309 livingEntity)
	{
		// Calls super.method_4071 explicitly, so the answer comes from the parent implementation
		// of method_4071 and not from anything overridden here.
		return super.method_4071((T)livingEntity);
	}
}
