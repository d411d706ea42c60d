/*
 * Checks the client's item-drawing hooks one by one, each called directly on a freshly built hook
 * instance. Certificates are drawn as their base item, stack labels show amounts, MMO armour and
 * the bank are drawn in 3D, and signs starting with "@" show an item. Model loading shares the
 * cert and potion models, and coloured items are tinted. The shared provider records every layer
 * it is asked for in layers, so armour draws can be checked by the texture layers they request.
 * Each hook gets its own CallbackInfo, whose cancelled state shows whether the hook took over from
 * the game.
 */
package party.lemons.mmo.client;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import host.Mixins;

import net.fabricmc.fabric.api.client.render.ColorProviderRegistry;
import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_1100;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2585;
import net.minecraft.class_2625;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_326;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_824;
import net.minecraft.class_918;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import party.lemons.mmo.client.mixin.DynamicItemRendererMixin;
import party.lemons.mmo.client.mixin.ItemRendererMixin;
import party.lemons.mmo.client.mixin.ModelLoaderMixin;
import party.lemons.mmo.client.mixin.SignBlockEntityRendererMixin;
import party.lemons.mmo.common.item.ItemRef;

import static org.junit.jupiter.api.Assertions.*;

class ItemRenderingTest
{
	/**
	 * Filled only by provider, in request order, and never cleared, so later assertions count
	 * every layer requested since the test began.
	 */
	private final List<String> layers = new ArrayList<>();
	/**
	 * Hands every caller the same shared buffer, whatever layer is asked for.
	 */
	private final class_4597 provider = layer ->
	{
		layers.add(layer.toString());
		return class_289.method_1348().method_1349();
	};

	@Test
	void itemRendering() throws Exception
	{
		class_310 client = Game.start();
		class_918 items = client.method_1480();
		items.clearDrawn();

		// a certificate shows its base item over it, at the scaled-down spot
		ItemRendererMixin gui = new ItemRendererMixin();
		// The certificate is drawn, but the plain bar on the next line must not add a draw, so the
		// list ends with a single entry.
		gui.onGuiItemRender(null, new class_1799(ItemRef.BRONZE_BAR_CERT), 10, 20, cbi("renderGuiItem"));
		gui.onGuiItemRender(null, new class_1799(ItemRef.BRONZE_BAR), 10, 20, cbi("renderGuiItem"));
		assertEquals(1, items.getDrawn().size());
		assertSame(ItemRef.BRONZE_BAR, items.getDrawn().get(0).stack.method_7909());
		// The base item is drawn at 2.5 times the given coordinates: 10 becomes 25 and 20 becomes
		// 50.
		assertEquals(Arrays.asList(25, 50), Arrays.asList(items.getDrawn().get(0).x, items.getDrawn().get(0).y));
		// field_4730 must be back at 0 once the certificate has been drawn.
		assertEquals(0F, items.field_4730);

		// stackable items show their amount (the stack's count without an amount tag), or the game's own label
		class_1799 coins = new class_1799(ItemRef.COINS);
		// The amount tag replaces the stack's count as the number shown.
		coins.method_7948().method_10569("amount", 150_000);
		class_1799 runes = new class_1799(ItemRef.FIRE_RUNE);
		runes.method_7948().method_10569("amount", 25_000_000);
		// The sword and the empty stack add no label, so only three strings come from this loop:
		// 150_000 gives "150k", 25_000_000 gives "25m" and a count of 7 gives "7".
		for(class_1799 stack : new class_1799[]{coins, runes, new class_1799(ItemRef.AIR_RUNE, 7), new class_1799(ItemRef.BRONZE_SWORD), class_1799.field_8037})
			gui.onItemRender(client.field_1772, stack, 0, 0, null, cbi("renderGuiItemOverlay"));
		// A label passed in by the game wins over the amount tag.
		gui.onItemRender(client.field_1772, coins, 0, 0, "3", cbi("renderGuiItemOverlay"));
		assertEquals(Arrays.asList("150k", "25m", "7", "3"), Game.drawn());

		// MMO armour and the bank chest are drawn by the builtin renderer in 3D; other items are left to the game
		class_824.field_4346.clearDrawn();
		assertTrue(dynamic(ItemRef.BANK));
		assertEquals("[" + BankChestBlockTest.BANK_LAYER + "]", class_824.field_4346.getDrawn().toString());
		assertTrue(dynamic(ItemRef.BRONZE_LEGGINGS));
		assertTrue(dynamic(ItemRef.BRONZE_HELMET));
		// Leggings ask for the bronze_2 texture layer and the helmet for bronze_1; the bank draw
		// before them requested no layer through provider.
		assertEquals(Arrays.asList(armourLayer("bronze_2"), armourLayer("bronze_1")), layers);
		assertFalse(dynamic(ItemRef.WIZARD_HAT));
		assertFalse(dynamic(ItemRef.BRONZE_SWORD));
		// The hat and the sword were left to the game and requested no layers.
		assertEquals(2, layers.size());

		// a sign whose text starts with "@" shows the item it names instead of its text
		SignBlockEntityRendererMixin signs = new SignBlockEntityRendererMixin();
		items.clearDrawn();
		class_4587 matrices = new class_4587();
		// Captured before the extra entry is pushed, so the check after the sign handlers can show
		// method_23760 has returned to this same entry.
		class_4587.class_4665 outer = matrices.method_23760();
		matrices.method_22903();
		// Kept separately so the text handler's cancel state can be checked; the other handler's
		// info is thrown away.
		CallbackInfo text = cbi("render");
		class_2625 sign = sign("@mmocommon:", "bronze_sword");
		signs.onSignRender(sign, 0F, matrices, provider, 15, 0, cbi("render"));
		signs.onSignRenderText(sign, 0F, matrices, provider, 15, 0, text);
		assertTrue(text.isCancelled());
		assertSame(outer, matrices.method_23760());
		assertEquals(1, items.getDrawn().size());
		assertSame(ItemRef.BRONZE_SWORD, items.getDrawn().get(0).stack.method_7909());
		// The item on the sign is drawn in the field_4317 mode.
		assertSame(class_809.class_811.field_4317, items.getDrawn().get(0).mode);
		// plain text is left alone; an "@" line naming no valid id shows nothing
		text = cbi("render");
		signs.onSignRender(sign("Bank", "this way"), 0F, matrices, provider, 15, 0, cbi("render"));
		signs.onSignRenderText(sign("Bank", "this way"), 0F, matrices, provider, 15, 0, text);
		// "@Bronze Sword!" is not a valid id, so this sign must draw nothing; the draw count stays
		// at 1.
		signs.onSignRender(sign("@Bronze Sword!", ""), 0F, matrices, provider, 15, 0, cbi("render"));
		// text here belongs to the plain "Bank" sign, whose text was left to the game.
		assertFalse(text.isCancelled());
		assertEquals(1, items.getDrawn().size());

		// the MMO's *_cert and *_pot models load the shared cert and potion models into both model maps; the game's
		// own load as usual
		class_1088 loader = (class_1088) Mixins.merge(ModelLoaderMixin.class).getConstructor().newInstance();
		Method addModel = loader.getClass().getDeclaredMethod("addModel", class_1091.class, CallbackInfo.class);
		addModel.setAccessible(true);
		Field toBake = class_1088.class.getDeclaredField("field_5394");
		toBake.setAccessible(true);
		// Each row holds a model id and the shared model it should use, or null for ids that load
		// as usual even though they end in _cert or _pot.
		for(String[] model : new String[][]{{"mmocommon:bronze_bar_cert", "cert"}, {"mmocommon:strength_pot", "potion"}, {"minecraft:stone_cert", null}, {"minecraft:water_pot", null}})
		{
			class_1091 id = new class_1091(new class_2960(model[0]), "inventory");
			CallbackInfo info = cbi("addModel");
			addModel.invoke(loader, id, info);
			assertEquals(model[1] != null, info.isCancelled(), model[0]);
			// The shared model is looked up under mmocommon with the same variant, "inventory".
			class_1100 shared = model[1] == null ? null : loader.method_4726(new class_1091(new class_2960("mmocommon", model[1]), "inventory"));
			// For MMO ids the to-bake map must hold the shared model instance itself under the
			// requested id; for the others it must hold nothing under that id.
			assertSame(shared, ((Map<?, ?>) toBake.get(loader)).get(id), model[0]);
			// For the minecraft ids shared is null, so this requires method_4726 to return
			// something other than null.
			assertEquals(model[1] != null, loader.method_4726(id) == shared, model[0]);
		}

		// coloured items are tinted with their colour on the first layer only
		class_326 strength = ColorProviderRegistry.ITEM.get(ItemRef.STRENGTH_POT);
		// Layer 0 gets the item's colour and any other layer gets -1.
		assertEquals(0xC83737, strength.method_1704(new class_1799(ItemRef.STRENGTH_POT), 0));
		assertEquals(-1, strength.method_1704(new class_1799(ItemRef.STRENGTH_POT), 1));
		assertEquals(0x3F5FD8, ColorProviderRegistry.ITEM.get(ItemRef.MAGIC_POT).method_1704(new class_1799(ItemRef.MAGIC_POT), 0));
	}

	// the builtin item renderer's render with the mixin's handler at its head; true when the handler drew the item
	private boolean dynamic(class_1792 item) throws Exception
	{
		Method render = DynamicItemRendererMixin.class.getDeclaredMethod("render", class_1799.class, class_4587.class, class_4597.class, int.class, int.class, CallbackInfo.class);
		render.setAccessible(true);
		CallbackInfo info = cbi("render");
		// A fresh matrix and the recording provider are passed in, so any layers the handler asks
		// for show up in layers.
		render.invoke(new DynamicItemRendererMixin(), new class_1799(item), new class_4587(), provider, 15728880, 655360, info);
		return info.isCancelled();
	}

	private static String armourLayer(String texture)
	{
		// The string form is compared because provider records layers by their toString.
		return class_1921.method_23578(new class_2960("mmocommon", "textures/armor/" + texture + ".png")).toString();
	}

	/**
	 * Fills the sign's lines in order; lines not given keep whatever the new sign starts with.
	 */
	private static class_2625 sign(String... lines)
	{
		class_2625 sign = new class_2625();
		for(int i = 0; i < lines.length; i++)
			sign.field_12050[i] = new class_2585(lines[i]);
		return sign;
	}

	private static CallbackInfo cbi(String name)
	{
		// Every hook here is called with a cancellable CallbackInfo, so isCancelled shows whether
		// a hook took over from the game.
		return new CallbackInfo(name, true);
	}
}
