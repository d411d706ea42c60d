// Stand-in for Fabric API's KeyBindingRegistry: keeps the registered key bindings in order (getKeyBindings());
// registering one twice is refused.
package net.fabricmc.fabric.api.client.keybinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyBindingRegistry
{
	public static final KeyBindingRegistry INSTANCE = new KeyBindingRegistry();

	private final List<FabricKeyBinding> bindings = new ArrayList<>();

	private KeyBindingRegistry()
	{
	}

	public boolean register(FabricKeyBinding binding)
	{
		if (bindings.contains(binding))
			return false;
		bindings.add(binding);
		return true;
	}

	public List<FabricKeyBinding> getKeyBindings()
	{
		return Collections.unmodifiableList(bindings);
	}
}
