package party.lemons.mmo.client;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Mixins;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1792;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_809;
import net.minecraft.class_898;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.animation.Animation;
import party.lemons.mmo.client.animation.FirstPersonSwordAnimation;
import party.lemons.mmo.client.animation.SpellCastStaffAnimation;
import party.lemons.mmo.client.mixin.BipedEntityModelMixin;
import party.lemons.mmo.client.mixin.BipedEntityRendererMixin;
import party.lemons.mmo.client.mixin.HeldItemRendererMixin;
import party.lemons.mmo.client.render.feature.MMOArmorRenderLayer;
import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.entity.EntityRef;
import party.lemons.mmo.common.item.ItemRef;
import party.lemons.mmo.common.item.armor.MMOArmour;
import party.lemons.mmo.common.npc.NPCEntity;

import static org.junit.jupiter.api.Assertions.*;

class ArmourAndSwingsTest
{
	@Test
	void armourAndSwings() throws Exception
	{
		class_310 client = Game.start();
		class_898 dispatcher = client.method_1561();
		class_572<NPCEntity> model = new class_572<>(0F);
		class Renderer extends BipedEntityRendererMixin<NPCEntity, class_572<NPCEntity>>
		{
			Renderer()
			{
				super(dispatcher, model, 0.5F);
			}

			@Override
			public class_2960 method_3931(NPCEntity npc)
			{
				return npc.getNPCType().texture;
			}

			MMOArmorRenderLayer<NPCEntity, class_572<NPCEntity>, ?> armour()
			{
				return (MMOArmorRenderLayer<NPCEntity, class_572<NPCEntity>, ?>) field_4738.get(0);
			}
		}
		Renderer renderer = new Renderer();
		// The constructor hook is run by hand to add the armour layer. armour() expects that layer
		// at index 0 of the feature list.
		renderer.onConstruct(dispatcher, model, 0.5F, new CallbackInfo("<init>", false));

		// worn feet to head: a helmet on the feet (wrong slot), leggings, a chestplate, a hat drawn as an item
		NPCEntity npc = EntityRef.NPC.method_5883(client.field_1687);
		class_2487 tag = new class_2487();
		tag.method_10582("NPCType", "guard");
		class_2499 worn = new class_2499();
		for(class_1799 stack : new class_1799[]{new class_1799(ItemRef.BRONZE_HELMET), new class_1799(ItemRef.BRONZE_LEGGINGS), new class_1799(ItemRef.BRONZE_CHESTPLATE), new class_1799(ItemRef.WIZARD_HAT)})
			worn.add(stack.method_7953(new class_2487()));
		tag.method_10566("ArmorItems", worn);
		npc.method_5749(tag);
		// The base model's right arm pitch is set so the check below can see the armour model take
		// it on.
		model.field_3401.field_3654 = 0.7F;
		List<String> layers = new ArrayList<>();
		renderer.method_3936(npc, 0F, 1F, new class_4587(), layer ->
		{
			layers.add(layer.toString());
			return class_289.method_1348().method_1349();
		}, 15728880);

		// Only the chestplate and leggings draw armour, chest as bronze_1 and legs as bronze_2.
		// The misplaced helmet and the hat add no layer.
		assertEquals(Arrays.asList(armourLayer("bronze_1"), armourLayer("bronze_2")), layers);
		class_572<NPCEntity> body = renderer.armour().getArmor(class_1304.field_6174);
		class_572<NPCEntity> legs = renderer.armour().getArmor(class_1304.field_6172);
		// The chest model shows the torso and arms, and the leggings model shows the torso and
		// legs, in the order visible() lists them.
		assertEquals(Arrays.asList(false, true, true, true, false, false), visible(body));
		assertEquals(Arrays.asList(false, true, false, false, true, true), visible(legs));
		assertEquals(0.7F, body.field_3401.field_3654);
		// every MMO armour's layer ships with the mod
		for(class_1792 item : ItemRef.ITEMS)
			if(item instanceof MMOArmour)
				assertNotNull(getClass().getResource("/assets/mmocommon/" + MMOArmorRenderLayer.getArmorTexture((MMOArmour) item, ((MMOArmour) item).getSlot() == class_1304.field_6172).method_12832()), item.toString());

		// first person, a sword swing goes out and back, and each new swing takes the next of three swings
		class_746 player = client.field_1724;
		player.field_6279 = 0;
		Animation sword = FirstPersonSwordAnimation.INSTANCE;
		pose(sword, 0F);
		List<Float> first = pose(sword, 0.25F);
		// The swing goes out and back symmetrically: a quarter in and three quarters in give the
		// same pose, while halfway differs.
		assertEquals(first, pose(sword, 0.75F));
		assertNotEquals(first, pose(sword, 0.5F));
		// Progress 0 zeroes the pose and ends the swing, so the next non-zero progress starts the
		// next of the three swings.
		assertEquals(Arrays.asList(0F, 0F, 0F, 0F, 0F, 0F), pose(sword, 0F));
		List<Float> second = pose(sword, 0.25F);
		pose(sword, 0F);
		List<Float> third = pose(sword, 0.25F);
		pose(sword, 0F);
		assertNotEquals(first, second);
		assertNotEquals(first, third);
		assertNotEquals(second, third);
		// After three swings the cycle wraps round to the first.
		assertEquals(first, pose(sword, 0.25F));

		// a staff turns with the cast's progress while a spell is cast
		Animation staff = SpellCastStaffAnimation.INSTANCE;
		MMOCommon.BRIDGE.setCastProgress(player, 0.4F);
		// At cast progress p the staff's z turn equals p, its x turn is -90 plus sin(2), and its y
		// offset is 2. For example, p 0.4 gives a z turn of 0.4.
		assertEquals(Arrays.asList((float) (-90F + Math.sin(2F)), 0F, 0.4F, 0F, 2F, 0F), pose(staff, 0F));
		MMOCommon.BRIDGE.setCastProgress(player, 0.8F);
		assertEquals(0.8F, pose(staff, 0F).get(2));
		MMOCommon.BRIDGE.setCastProgress(player, 0F);

		// the first-person render: a sword takes the sword animation, the staff the staff's while a spell is cast, a
		// plain item (or the staff with no cast) the game's own swing
		class_759 held = (class_759) Mixins.merge(HeldItemRendererMixin.class).getConstructor(class_310.class).newInstance(client);
		// A sword's first translate is exactly its animation's offsets, with y at 1.
		assertEquals(Arrays.asList(sword.xOffset, sword.yOffset, sword.zOffset), firstMove(held, ItemRef.BRONZE_SWORD));
		assertEquals(1F, sword.yOffset);
		List<Float> plain = firstMove(held, ItemRef.BRONZE_BAR);
		// A plain item follows the game's swing at progress 0.25: x is -0.4 times sin(sqrt(0.25)
		// times pi), which is -0.4, and z is -0.2 times sin(pi/4).
		assertEquals(-0.4F, plain.get(0), 1e-6);
		assertEquals(-0.2F * (float) Math.sin(Math.PI / 4), plain.get(2), 1e-6);
		// With no cast in progress, the staff moves like a plain item.
		assertEquals(plain, firstMove(held, ItemRef.OAK_STAFF));
		MMOCommon.BRIDGE.setCastProgress(player, 0.4F);
		// While casting at 0.4, the staff's first move is the fixed (-1.13, -3.2, -1.13).
		assertEquals(Arrays.asList(-1.13F, -3.2F, -1.13F), firstMove(held, ItemRef.OAK_STAFF));
		MMOCommon.BRIDGE.setCastProgress(player, 0F);

		// third person, a hatchet's swing turns the body and the swinging arm the other way; a sword's is left as the
		// game set it
		class_572<class_1309> biped = (class_572<class_1309>) Mixins.merge(BipedEntityModelMixin.class).getConstructor(float.class).newInstance(0F);
		player.field_6266 = class_1268.field_5808;
		// A sword leaves the body turn at 0 and the arm pitch at the -0.5 that swing() set.
		assertEquals(Arrays.asList(0F, -0.5F), swing(biped, ItemRef.BRONZE_SWORD));
		List<Float> hatchet = swing(biped, ItemRef.BRONZE_HATCHET);
		// A hatchet turns the body to 0.2 and moves the arm pitch from -0.5 to about 0.4703.
		assertEquals(0.2F, hatchet.get(0), 1e-6);
		assertEquals(0.4703F, hatchet.get(1), 1e-4);
		// This empties the selected hotbar slot that swing() filled.
		player.field_7514.field_7547.set(player.field_7514.field_7545, class_1799.field_8037);
	}

	// renders the item in the main hand a quarter into a swing; returns the first move made, after checking the item
	// was drawn in the right hand
	private static List<Float> firstMove(class_759 held, class_1792 item) throws Exception
	{
		List<List<Float>> moves = new ArrayList<>();
		class_4587 matrices = new class_4587()
		{
			@Override
			public void method_22904(double x, double y, double z)
			{
				moves.add(Arrays.asList((float) x, (float) y, (float) z));
			}
		};
		// The render method is private, so it is looked up by name and its ten parameter types.
		Method render = held.getClass().getDeclaredMethod("method_3228", class_742.class, float.class, float.class, class_1268.class, float.class, class_1799.class, float.class, class_4587.class, class_4597.class, int.class);
		render.setAccessible(true);
		class_918 items = class_310.method_1551().method_1480();
		// The draw records are cleared so that index 0 is this call's item.
		items.clearDrawn();
		render.invoke(held, class_310.method_1551().field_1724, 0F, 0F, class_1268.field_5808, 0.25F, new class_1799(item), 0F, matrices, (class_4597) layer -> class_289.method_1348().method_1349(), 15728880);
		assertSame(item, items.getDrawn().get(0).stack.method_7909());
		assertSame(class_809.class_811.field_4322, items.getDrawn().get(0).mode);
		// Only the first translate is returned; later moves are ignored.
		return moves.get(0);
	}

	// the player swings the item a sixteenth in, the head raised and the right arm forward; returns the body's turn
	// and the right arm's pitch after setAngles
	private static List<Float> swing(class_572<class_1309> biped, class_1792 item) throws Exception
	{
		class_746 player = class_310.method_1551().field_1724;
		player.field_7514.field_7547.set(player.field_7514.field_7545, new class_1799(item));
		// These set the starting pose that setAngles works from.
		biped.field_3447 = 0.0625F;
		biped.field_3391.field_3675 = 0F;
		biped.field_3398.field_3654 = 0.7F;
		biped.field_3401.field_3654 = -0.5F;
		biped.getClass().getMethod("setAngles", class_1309.class, float.class, float.class, float.class, float.class, float.class, CallbackInfo.class)
			.invoke(biped, player, 0F, 0F, 0F, 0F, 0F, new CallbackInfo("setAngles", false));
		return Arrays.asList(biped.field_3391.field_3675, biped.field_3401.field_3654);
	}

	// the held item's turn (x, y, z) and offset (x, y, z) in the right hand at a swing progress
	private static List<Float> pose(Animation animation, float swingProgress)
	{
		// transform fills the animation's rotation and offset fields, which are read straight
		// after, before another call overwrites them.
		animation.transform(new class_4587(), class_1306.field_6183, class_310.method_1551().field_1724, swingProgress, 0F);
		return Arrays.asList(animation.xRotation, animation.yRotation, animation.zRotation, animation.xOffset, animation.yOffset, animation.zOffset);
	}

	// head, torso, right arm, left arm, right leg, left leg
	private static List<Boolean> visible(class_572<?> model)
	{
		List<Boolean> visible = new ArrayList<>();
		for(class_630 part : new class_630[]{model.field_3398, model.field_3391, model.field_3401, model.field_3390, model.field_3392, model.field_3397})
			visible.add(part.field_3665);
		return visible;
	}

	private static String armourLayer(String texture)
	{
		// This builds the same render layer the armour feature draws with, so the toString values
		// compare equal.
		return class_1921.method_23578(new class_2960("mmocommon", "textures/armor/" + texture + ".png")).toString();
	}
}
