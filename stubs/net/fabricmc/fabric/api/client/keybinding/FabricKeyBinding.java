// Stand-in for Fabric API's FabricKeyBinding: a key binding named after an Identifier ("key.<namespace>.<path>").
package net.fabricmc.fabric.api.client.keybinding;

import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class FabricKeyBinding extends class_304
{
	protected FabricKeyBinding(class_2960 id, class_3675.class_307 type, int code, String category)
	{
		super("key." + id.method_12836() + "." + id.method_12832(), type, code, category);
	}

	// The key it is bound to now.
	public class_3675.class_306 getBoundKey()
	{
		return boundKey();
	}

	public static class Builder
	{
		protected final FabricKeyBinding binding;

		protected Builder(FabricKeyBinding binding)
		{
			this.binding = binding;
		}

		public FabricKeyBinding build()
		{
			return binding;
		}

		public static Builder create(class_2960 id, class_3675.class_307 type, int code, String category)
		{
			return new Builder(new FabricKeyBinding(id, type, code, category));
		}
	}
}
