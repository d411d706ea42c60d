/*
 * Builds every MMO item as a static constant in declaration order, and each one passes through
 * register, which records it in ITEMS and puts it in the game's item registry. Order matters:
 * ITEMS has to be initialised above the first register call, and a certificate has to follow the
 * item it names, or either would be null at that point. The helpers differ only in item settings:
 * settings() makes fresh defaults, and single() limits the stack to one.
 */
package party.lemons.mmo.common.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import party.lemons.mmo.common.MMOCommon;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.item.CustomSwing.SwingType;
import party.lemons.mmo.common.item.StatItem.Stats;
import party.lemons.mmo.common.item.armor.MMOArmour;
import party.lemons.mmo.common.skill.SkillRef;

// Every item of the MMO, registered in the item registry as mmocommon:<name>
public class ItemRef
{
	public static final List<class_1792> ITEMS = new ArrayList<>();

	public static final class_1792 COINS = register("coins", new StackableItem(settings()));
	public static final class_1792 AIR_RUNE = register("air_rune", new StackableItem(settings()));
	public static final class_1792 FIRE_RUNE = register("fire_rune", new StackableItem(settings()));

	public static final class_1792 BRONZE_BAR = register("bronze_bar", new class_1792(settings()));
	/**
	 * Uses BRONZE_BAR, which is already set because it is declared above.
	 */
	public static final class_1792 BRONZE_BAR_CERT = register("bronze_bar_cert", new CertificateItem(settings(), BRONZE_BAR));

	/**
	 * One colour, so layer 0 is tinted 0xC83737 and any further layer is left untinted.
	 */
	public static final class_1792 STRENGTH_POT = register("strength_pot", new ColouredItem(settings(), 0xC83737));
	public static final class_1792 MAGIC_POT = register("magic_pot", new ColouredItem(settings(), 0x3F5FD8));

	public static final class_1792 BRONZE_SWORD = register("bronze_sword", new WeaponItem(single(), new Stats(SkillRef.MELEE, 1, 0F), SwingType.SWORD));
	/**
	 * Needs melee level 10 and adds half a block to reach.
	 */
	public static final class_1792 IRON_LONGSWORD = register("iron_longsword", new WeaponItem(single(), new Stats(SkillRef.MELEE, 10, 0.5F), SwingType.SWORD));
	public static final class_1792 OAK_STAFF = register("oak_staff", new WeaponItem(single(), new Stats(SkillRef.MAGIC, 1, 0F), SwingType.SPELL));
	public static final class_1792 BRONZE_HATCHET = register("bronze_hatchet", new HatchetItem(single(), new Stats(SkillRef.FORESTRY, 1, 0F)));

	public static final class_1792 BRONZE_HELMET = register("bronze_helmet", armour(class_1304.field_6169, "bronze", 1));
	public static final class_1792 BRONZE_CHESTPLATE = register("bronze_chestplate", armour(class_1304.field_6174, "bronze", 1));
	public static final class_1792 BRONZE_LEGGINGS = register("bronze_leggings", armour(class_1304.field_6172, "bronze", 1));
	public static final class_1792 BRONZE_BOOTS = register("bronze_boots", armour(class_1304.field_6166, "bronze", 1));
	/**
	 * The only armour built here that is drawn as its own item model rather than as a layered
	 * texture.
	 */
	public static final class_1792 WIZARD_HAT = register("wizard_hat", new MMOArmour(single(), new Stats(SkillRef.MAGIC, 5, 0F), class_1304.field_6169, "wizard_hat", true));

	/**
	 * Places the bank chest block; reading BlockRef here runs its static initialiser first.
	 */
	public static final class_1792 BANK = register("bank", new class_1747(BlockRef.BANK, settings()));

	private static class_1792.class_1793 settings()
	{
		return new class_1792.class_1793();
	}

	private static class_1792.class_1793 single()
	{
		return settings().method_7889(1);
	}

	private static MMOArmour armour(class_1304 slot, String name, int meleeLevel)
	{
		// Bronze armour pieces differ only in slot and level: melee requirement, no reach bonus,
		// drawn as layered armour.
		return new MMOArmour(single(), new Stats(SkillRef.MELEE, meleeLevel, 0F), slot, name, false);
	}

	private static <T extends class_1792> T register(String name, T item)
	{
		ITEMS.add(item);
		return class_2378.method_10230(class_2378.field_11142, new class_2960(MMOCommon.MODID, name), item);
	}
}
