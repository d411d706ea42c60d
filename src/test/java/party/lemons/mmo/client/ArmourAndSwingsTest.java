package party.lemons.mmo.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.animation.Animation;
import party.lemons.mmo.client.animation.FirstPersonSwordAnimation;
import party.lemons.mmo.client.animation.SpellCastStaffAnimation;
import party.lemons.mmo.client.mixin.BipedEntityRendererMixin;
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
	void armourAndSwings()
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
		model.field_3401.field_3654 = 0.7F;
		List<String> layers = new ArrayList<>();
		renderer.method_3936(npc, 0F, 1F, new class_4587(), layer ->
		{
			layers.add(layer.toString());
			return class_289.method_1348().method_1349();
		}, 15728880);

		assertEquals(Arrays.asList(armourLayer("bronze_1"), armourLayer("bronze_2")), layers);
		class_572<NPCEntity> body = renderer.armour().getArmor(class_1304.field_6174);
		class_572<NPCEntity> legs = renderer.armour().getArmor(class_1304.field_6172);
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
		assertEquals(first, pose(sword, 0.75F));
		assertNotEquals(first, pose(sword, 0.5F));
		assertEquals(Arrays.asList(0F, 0F, 0F, 0F, 0F, 0F), pose(sword, 0F));
		List<Float> second = pose(sword, 0.25F);
		pose(sword, 0F);
		List<Float> third = pose(sword, 0.25F);
		pose(sword, 0F);
		assertNotEquals(first, second);
		assertNotEquals(first, third);
		assertNotEquals(second, third);
		assertEquals(first, pose(sword, 0.25F));

		// a staff turns with the cast's progress while a spell is cast
		Animation staff = SpellCastStaffAnimation.INSTANCE;
		MMOCommon.BRIDGE.setCastProgress(player, 0.4F);
		assertEquals(Arrays.asList((float) (-90F + Math.sin(2F)), 0F, 0.4F, 0F, 2F, 0F), pose(staff, 0F));
		MMOCommon.BRIDGE.setCastProgress(player, 0.8F);
		assertEquals(0.8F, pose(staff, 0F).get(2));
		MMOCommon.BRIDGE.setCastProgress(player, 0F);
	}

	// the held item's turn (x, y, z) and offset (x, y, z) in the right hand at a swing progress
	private static List<Float> pose(Animation animation, float swingProgress)
	{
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
		return class_1921.method_23578(new class_2960("mmocommon", "textures/armor/" + texture + ".png")).toString();
	}
}
