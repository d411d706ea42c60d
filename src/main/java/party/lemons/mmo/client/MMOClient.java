/*
 * Wires up the client side. It plugs a SideBridge into MMOCommon.BRIDGE, and that bridge answers
 * item use, skill level and cast progress queries from the local Session's player data. It then
 * starts network receiving, keybinds and the client skill manager. Finally it registers renderers,
 * render layers and item colour providers for the mod's entities, blocks and items, each by
 * handing a factory or setting to the matching Fabric registry.
 */
package party.lemons.mmo.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_916;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.input.MMOKeybinds;
import party.lemons.mmo.client.network.NetworkReceiver;
import party.lemons.mmo.client.render.NPCRenderer;
import party.lemons.mmo.client.render.NPCRendererInit;
import party.lemons.mmo.client.render.be.BankBlockEntityRenderer;
import party.lemons.mmo.client.skill.ClientSkillManager;
import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.block.te.BlockEntityRef;
import party.lemons.mmo.common.entity.EntityRef;
import party.lemons.mmo.common.item.ColouredItem;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.item.StatItem;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.util.SideBridge;

public class MMOClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
		// None of the three bridge methods reads the playerEntity argument, so on the client every
		// query is answered for the local player held by Session.INSTANCE.
		MMOCommon.BRIDGE = new SideBridge()
		{
			@Override
			public boolean canUse(class_1657 playerEntity, StatItem item)
			{
				// An item whose stats name no required skill is always usable; otherwise
				// PlayerData.hasLevel decides from requiredSkill and requiredLevel.
				return item.getStats().requiredSkill == null || Session.INSTANCE.getPlayerData().hasLevel(item.getStats().requiredSkill, item.getStats().requiredLevel);
			}

			@Override
			public int getLevel(class_1657 playerEntity, Skill skill, boolean allowBoosts)
			{
				// allowBoosts is passed straight through, so PlayerData decides whether boosts
				// count.
				return Session.INSTANCE.getPlayerData().getLevel(skill, allowBoosts);
			}

			@Override
			public void setCastProgress(class_1657 playerEntity, float progress)
			{
				Session.INSTANCE.getPlayerData().setCastProgress(progress);
			}
		};

		System.out.println("CLIENT INIT");
		NetworkReceiver.init();
		MMOKeybinds.init();
		ClientSkillManager.init();


		//Entity Rendering
		EntityRendererRegistry.INSTANCE.register(EntityRef.NPC, NPCRenderer::new);
		EntityRendererRegistry.INSTANCE.register(EntityRef.NPC_CHICKEN, NPCRenderer::new);
		// Unlike the two NPC entries, this factory ignores its second argument c and builds
		// class_916 from the first argument and a value taken from the class_310.method_1551()
		// singleton.
		EntityRendererRegistry.INSTANCE.register(EntityRef.MMO_ITEM, (r, c) -> new class_916(r, class_310.method_1551().method_1480()));
		NPCRendererInit.init();

		//Blockentity Rendering
		BlockEntityRendererRegistry.INSTANCE.register(BlockEntityRef.BANK_CHEST, BankBlockEntityRenderer::new);

		//Block render layers
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRef.BANK, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRef.CHAIN, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(BlockRef.WALL_LANTERN, class_1921.method_23581());

		//Item colours
		ItemRef.ITEMS.forEach(i -> {
			// Only items implementing ColouredItem get a provider, each registered for that single
			// item; all other items in ItemRef.ITEMS are skipped.
			if(i instanceof ColouredItem)
				ColorProviderRegistry.ITEM.register(((ColouredItem) i).getColorProvider(), i);
		});
	}
}
