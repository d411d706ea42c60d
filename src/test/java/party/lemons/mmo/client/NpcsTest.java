/*
 * Checks how NPCs are drawn through the single renderer registered for the NPC entity type. For
 * each NPC type in RENDERERS it builds an NPC from a tag, draws it, and checks the delegate
 * renderer, model, texture, labels and held item the recording dispatcher saw. It also checks the
 * fallback cases: a name-only label, no labels once field_6002 is null, a chicken's wing motion,
 * and an NPC with no type.
 */
package party.lemons.mmo.client;

import java.util.Arrays;
import java.util.Collections;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2585;
import net.minecraft.class_289;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_558;
import net.minecraft.class_560;
import net.minecraft.class_587;
import net.minecraft.class_591;
import net.minecraft.class_809;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.render.BasicNPCRender;
import party.lemons.mmo.client.render.ChickenNPCRender;
import party.lemons.mmo.client.render.GnomeNPCRender;
import party.lemons.mmo.client.render.HumanNPCRender;
import party.lemons.mmo.client.render.PigNPCRender;
import party.lemons.mmo.client.render.model.GnomeModel;
import party.lemons.mmo.client.render.model.NPCZombieModel;
import party.lemons.mmo.common.entity.EntityRef;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.npc.ChickenNPCEntity;
import party.lemons.mmo.common.npc.NPCEntity;
import party.lemons.mmo.common.npc.NPCType;

import static org.junit.jupiter.api.Assertions.*;

class NpcsTest
{
	/**
	 * Each row holds an NPC type, the renderer class expected to draw it and the class of the
	 * model it must use.
	 */
	private static final Object[][] RENDERERS = {
		{NPCType.BANKER, HumanNPCRender.class, class_591.class},
		{NPCType.SHOPKEEPER, HumanNPCRender.class, class_591.class},
		{NPCType.PIG, PigNPCRender.class, class_587.class},
		{NPCType.ZOMBIE, BasicNPCRender.class, NPCZombieModel.class},
		{NPCType.GNOME, GnomeNPCRender.class, GnomeModel.class},
		{NPCType.CHICKEN, ChickenNPCRender.class, class_558.class},
		{NPCType.COW, BasicNPCRender.class, class_560.class}};

	@Test
	@SuppressWarnings("unchecked")
	void npcs()
	{
		class_310 client = Game.start();
		class_898 dispatcher = client.method_1561();
		class_918 items = client.method_1480();
		// The same renderer is reused for every type, so it has to pick its delegate from each
		// NPC's own type.
		class_897<NPCEntity> renderer = (class_897<NPCEntity>) EntityRendererRegistry.INSTANCE.getFactories().get(EntityRef.NPC).create(dispatcher, new EntityRendererRegistry.Context());
		for(Object[] expected : RENDERERS)
		{
			NPCType type = (NPCType) expected[0];
			// Every NPC gets level 12 and the subtitle "The <type>", so the expected labels below
			// can be built from the type.
			NPCEntity npc = npc(client, type, 12, "The " + type);
			npc.method_5665(new class_2585("Name " + type));
			render(renderer, npc);

			// Only the delegate's draw may reach the dispatcher, exactly once per NPC.
			assertEquals(1, dispatcher.getDrawn().size(), type.name());
			class_898.Drawn drawn = dispatcher.getDrawn().get(0);
			assertSame(expected[1], drawn.renderer.getClass(), type.name());
			assertSame(expected[2], drawn.model.getClass(), type.name());
			// Of the class_591 types, only the shopkeeper must use the thin-armed form.
			if(drawn.model instanceof class_591)
				assertEquals(type == NPCType.SHOPKEEPER, ((class_591<?>) drawn.model).hasThinArms());
			assertEquals(type.texture, drawn.texture);
			// each label is drawn twice: see-through behind, solid in front
			assertEquals(Arrays.asList("<Level 12>", "<Level 12>", "The " + type, "The " + type, "Name " + type, "Name " + type), Game.drawn());
			if(type == NPCType.GNOME)
			{
				assertSame(ItemRef.BRONZE_SWORD, items.getDrawn().get(0).stack.method_7909());
				assertSame(class_809.class_811.field_4320, items.getDrawn().get(0).mode);
			}
		}

		// the MMO's own skins ship with the mod
		for(NPCType type : NPCType.values())
			if(type.texture.method_12836().equals("mmocommon"))
				assertNotNull(getClass().getResource("/assets/mmocommon/" + type.texture.method_12832()), type.name());

		// no level or subtitle: the name alone; out of the player's sight: drawn without labels
		NPCEntity npc = npc(client, NPCType.GUARD, 0, "");
		npc.method_5665(new class_2585("Guard"));
		render(renderer, npc);
		assertEquals(Arrays.asList("Guard", "Guard"), Game.drawn());
		npc.field_6002 = null;
		render(renderer, npc);
		// The NPC is still drawn once, but with no label strings.
		assertEquals(1, dispatcher.getDrawn().size());
		assertEquals(Collections.emptyList(), Game.drawn());

		// a chicken NPC in the air spreads and flaps its wings each tick
		ChickenNPCEntity chicken = (ChickenNPCEntity) npc(client, NPCType.CHICKEN, 0, "");
		// One tick must raise both wing values above their previous ones.
		chicken.method_5773();
		assertTrue(chicken.wingRotation > chicken.prevWingRotation && chicken.wingSpread > chicken.prevWingSpread);

		// an NPC the server has not typed yet is not drawn
		render(renderer, EntityRef.NPC.method_5883(client.field_1687));
		assertTrue(dispatcher.getDrawn().isEmpty());
	}

	private static NPCEntity npc(class_310 client, NPCType type, int level, String subtitle)
	{
		// Chickens need their own entity type so that the wing fields exist; every other type uses
		// the plain NPC type.
		NPCEntity npc = (type == NPCType.CHICKEN ? EntityRef.NPC_CHICKEN : EntityRef.NPC).method_5883(client.field_1687);
		class_2487 tag = new class_2487();
		// The type is stored by its lower-case enum name.
		tag.method_10582("NPCType", type.name().toLowerCase());
		tag.method_10569("Level", level);
		tag.method_10582("Subtitle", subtitle);
		class_2499 hands = new class_2499();
		// Every NPC built here holds a bronze sword, written out as an item tag.
		hands.add(new class_1799(ItemRef.BRONZE_SWORD).method_7953(new class_2487()));
		tag.method_10566("HandItems", hands);
		npc.method_5749(tag);
		return npc;
	}

	// draws the NPC afresh: the dispatcher, item renderer and fonts keep only what this draws
	private static void render(class_897<NPCEntity> renderer, NPCEntity npc)
	{
		class_310.method_1551().method_1561().clearDrawn();
		class_310.method_1551().method_1480().clearDrawn();
		Game.clearDrawn();
		// Every layer gets the same shared buffer, since the test reads draws from the recording
		// dispatcher and font rather than from buffers.
		class_4597 provider = layer -> class_289.method_1348().method_1349();
		renderer.method_3936(npc, 0F, 1F, new class_4587(), provider, 15728880);
	}
}
