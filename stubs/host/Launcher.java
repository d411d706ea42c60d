// The start: the host's part and no more. Does what Fabric Loader and the game do to load the mod (runs the
// fabric.mod.json entrypoints around making the client), ticks the client a few times, says what the mod
// registered and exits.
package host;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;
import net.minecraft.class_310;
import net.minecraft.class_824;

public final class Launcher
{
	public static void main(String[] args)
	{
		FabricLoader loader = FabricLoader.getInstance();
		for(PreLaunchEntrypoint entrypoint : loader.getEntrypoints("preLaunch", PreLaunchEntrypoint.class))
			entrypoint.onPreLaunch();

		class_310 client = Host.startClient();
		for(ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class))
			entrypoint.onInitializeClient();
		for(int i = 0; i < 3; i++)
			Host.tick();

		System.out.println("Packet channels (" + ClientSidePacketRegistry.INSTANCE.getChannels().size() + "):");
		ClientSidePacketRegistry.INSTANCE.getChannels().stream().map(Object::toString).sorted().forEach(c -> System.out.println("  " + c));
		System.out.println("Key bindings (" + KeyBindingRegistry.INSTANCE.getKeyBindings().size() + "):");
		for(FabricKeyBinding binding : KeyBindingRegistry.INSTANCE.getKeyBindings())
			System.out.println("  " + binding.method_1431() + " = " + binding.getBoundKey().method_1444());
		System.out.println("Entity renderers (" + EntityRendererRegistry.INSTANCE.getFactories().size() + "):");
		EntityRendererRegistry.INSTANCE.getFactories().forEach((type, factory) -> System.out.println("  "
			+ type.method_5883(client.field_1687).getClass().getSimpleName() + " -> "
			+ factory.create(client.method_1561(), new EntityRendererRegistry.Context()).getClass().getSimpleName()));
		System.out.println("Block-entity renderers (" + BlockEntityRendererRegistry.INSTANCE.getFactories().size() + "):");
		BlockEntityRendererRegistry.INSTANCE.getFactories().forEach((type, factory) -> System.out.println("  "
			+ type.method_11032().getClass().getSimpleName() + " -> " + factory.apply(class_824.field_4346).getClass().getSimpleName()));
		// Unlike the game, which keeps running until the player quits, this start ticks three
		// times, prints the registrations and exits with status 0.
		System.exit(0);
	}
}
