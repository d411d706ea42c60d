// Stand-in for Minecraft 1.15.2's LivingEntityRenderer (intermediary class_922): a model and its features. render
// runs what the real one runs, without drawing: the model's angles, the model with the texture (kept by the
// dispatcher), each feature, then the label when hasLabel says so.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M>
{
	// model, features
	protected M field_4737;
	protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

	public class_922(class_898 dispatcher, M model, float shadowSize)
	{
		super(dispatcher);
		this.field_4737 = model;
	}

	// addFeature
	protected final boolean method_4046(class_3887<T, M> feature)
	{
		return field_4738.add(feature);
	}

	// getModel
	@Override
	public M method_4038()
	{
		return field_4737;
	}

	// limb and head angles are not tracked by the stand-in entities, so they are 0
	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light)
	{
		float animationProgress = method_4045(entity, tickDelta);
		field_4737.method_2819(entity, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
		field_4676.keep(new class_898.Drawn(this, field_4737, method_3931(entity)));
		for(class_3887<T, M> feature : field_4738)
			feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, 0.0F);
		if(method_4055(entity))
			method_3926(entity, entity.method_5476().method_10863(), matrices, vertexConsumers, light);
	}

	// getAnimationProgress: the game adds the entity's age, which the stand-in entities do not keep
	protected float method_4045(T entity, float tickDelta)
	{
		return tickDelta;
	}

	// hasLabel (takes the erased type, as the game's bridge method does): the stand-in always asks for the label and
	// leaves the choice to the renderer's label code
	protected boolean method_4055(class_1309 entity)
	{
		return true;
	}
}
