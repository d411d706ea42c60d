// Stand-in for Minecraft 1.15.2's BlockEntityRenderDispatcher (intermediary class_824): the one instance renderers are
// made with. Rendering a block entity hands it to the renderer registered for its type through Fabric API's
// BlockEntityRendererRegistry (made once, with this dispatcher), drawing into the tessellator's buffer at full light;
// a type with no renderer draws nothing. It keeps, for the host, the render layers drawn into (getDrawn()).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;

public class class_824
{
	// INSTANCE
	public static final class_824 field_4346 = new class_824();

	// renderers
	private final Map<class_2591<?>, class_827<?>> field_4348 = new HashMap<>();
	private final List<class_1921> drawn = new ArrayList<>();

	private class_824()
	{
	}

	// renderEntity
	@SuppressWarnings("unchecked")
	public <E extends class_2586> void method_3552(E blockEntity, class_4587 matrices)
	{
		class_827<E> renderer = (class_827<E>) field_4348.computeIfAbsent(blockEntity.method_11017(), type ->
		{
			Function<class_824, ? extends class_827<?>> factory = BlockEntityRendererRegistry.INSTANCE.getFactories().get(type);
			return factory == null ? null : factory.apply(this);
		});
		if(renderer != null)
			renderer.method_3569(blockEntity, 0F, matrices, layer ->
			{
				drawn.add(layer);
				return class_289.method_1348().method_1349();
			}, 15728880, class_4608.field_21444);
	}

	public List<class_1921> getDrawn()
	{
		return Collections.unmodifiableList(drawn);
	}

	public void clearDrawn()
	{
		drawn.clear();
	}
}
