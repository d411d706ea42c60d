/*
 * Checks the mod's key bindings and how it handles the game's own bindings when options load. The
 * registered bindings must be bound to L, K, R, C and J in that order. The game's bindings on C
 * and L must stop reporting as pressed after the options-load hook runs.
 */
package party.lemons.mmo.client;

import host.Host;
import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.mixin.GameOptionsMixin;

import static org.junit.jupiter.api.Assertions.*;

class KeySetupTest
{
	@Test
	void keySetup()
	{
		class_310 client = Game.start();
		StringBuilder keys = new StringBuilder();
		for(FabricKeyBinding binding : KeyBindingRegistry.INSTANCE.getKeyBindings())
			keys.append((char) binding.getBoundKey().method_1444());
		assertEquals("LKRCJ", keys.toString());

		// the game loads its options: the vanilla keys on C and L are unbound
		class_315 options = client.field_1690;
		// Holding C and L first shows that both of the game's bindings were live before the hook
		// ran.
		Host.holdKey('C', true);
		Host.holdKey('L', true);
		assertTrue(options.field_1879.method_1434() && options.field_1844.method_1434());
		// The hook is built bare, so it is handed the options' two bindings before load is called.
		GameOptionsMixin mixin = new GameOptionsMixin();
		mixin.field_1879 = options.field_1879;
		mixin.field_1844 = options.field_1844;
		mixin.load(new CallbackInfo("load", false));
		assertFalse(options.field_1879.method_1434() || options.field_1844.method_1434());
		// Released so that held keys do not leak into later tests on the shared host.
		Host.holdKey('C', false);
		Host.holdKey('L', false);
	}
}
