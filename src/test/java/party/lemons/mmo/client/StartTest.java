/*
 * Checks what loading the mod registers on the client. The first preLaunch and client entrypoints
 * must be the mod's. After Game.start, the packet channels, key bindings, renderers, block layers
 * and item colour providers must be in place, with exact counts.
 */
package party.lemons.mmo.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.client.render.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.skill.ClientSkillManager;
import party.lemons.mmo.client.updater.UpdateChecker;
import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.block.te.BlockEntityRef;
import party.lemons.mmo.common.entity.EntityRef;
import party.lemons.mmo.common.item.ColouredItem;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;

import static org.junit.jupiter.api.Assertions.*;

class StartTest
{
	@Test
	void start()
	{
		FabricLoader loader = FabricLoader.getInstance();
		assertTrue(loader.getEntrypoints("preLaunch", PreLaunchEntrypoint.class).get(0) instanceof UpdateChecker);
		assertTrue(loader.getEntrypoints("client", ClientModInitializer.class).get(0) instanceof MMOClient);

		Game.start();
		assertNotNull(MMOCommon.BRIDGE);
		// The counts are exact, so adding or removing a channel or key binding means updating
		// these numbers.
		assertEquals(26, ClientSidePacketRegistry.INSTANCE.getChannels().size());
		assertEquals(5, KeyBindingRegistry.INSTANCE.getKeyBindings().size());
		// Every registered skill needs client-side info, and the skill's name labels a failure.
		for(Skill skill : SkillRef.SKILL_REGISTRY)
			assertNotNull(ClientSkillManager.getSkillInfo(skill), skill.getName());
		assertEquals(3, EntityRendererRegistry.INSTANCE.getFactories().size());
		assertTrue(EntityRendererRegistry.INSTANCE.getFactories().keySet().containsAll(java.util.Arrays.asList(EntityRef.NPC, EntityRef.NPC_CHICKEN, EntityRef.MMO_ITEM)));
		assertTrue(BlockEntityRendererRegistry.INSTANCE.getFactories().containsKey(BlockEntityRef.BANK_CHEST));
		for(Object block : new Object[]{BlockRef.BANK, BlockRef.CHAIN, BlockRef.WALL_LANTERN})
			assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayers().get(block));

		int coloured = 0;
		for(class_1792 item : ItemRef.ITEMS)
		{
			if(item instanceof ColouredItem)
			{
				class_1799 stack = new class_1799(item);
				// The registered provider must give the same colour as the item's own provider for
				// a fresh stack and argument 0.
				assertEquals(((ColouredItem) item).getColorProvider().method_1704(stack, 0), ColorProviderRegistry.ITEM.get(item).method_1704(stack, 0));
				coloured++;
			}
		}
		// Fails if no item is a ColouredItem, which would otherwise let the loop pass without
		// checking anything.
		assertTrue(coloured > 0);
	}
}
