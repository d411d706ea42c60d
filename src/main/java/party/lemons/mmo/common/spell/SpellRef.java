/*
 * Registers seven spells in SPELL_REGISTRY, listed by rising magic level from 1 to 43. The
 * arguments are the name, the required level, the icon's grid cell x and y, the cast time, and
 * then the item stacks each cast uses up.
 */
package party.lemons.mmo.common.spell;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import party.lemons.mmo.common.util.OrderedRegistry;

public class SpellRef
{
	public static final OrderedRegistry<Spell> SPELL_REGISTRY = new OrderedRegistry<>();

	/**
	 * Takes one item per cast, with icon cell (0,0). With a cast time of 10, a SpellCounter ticked
	 * with delta 1 reaches 1 after ten ticks.
	 */
	public static final Spell WIND_STRIKE = SPELL_REGISTRY.register("wind_strike", new Spell("Wind Strike", 1, 0, 0, 10, new class_1799(class_1802.field_8153, 1)));
	/**
	 * Passes no items, so its required items are an empty array, not null.
	 */
	public static final Spell MEDITATE = SPELL_REGISTRY.register("meditate", new Spell("Meditate", 1, 1, 0, 30));
	public static final Spell WATER_STRIKE = SPELL_REGISTRY.register("water_strike", new Spell("Water Strike", 5, 2, 0, 10, new class_1799(class_1802.field_8153, 1), new class_1799(class_1802.field_8543, 1)));
	public static final Spell FIRE_STRIKE = SPELL_REGISTRY.register("fire_strike", new Spell("Fire Strike", 13, 3, 0, 12, new class_1799(class_1802.field_8153, 1), new class_1799(class_1802.field_8183, 1)));
	/**
	 * The icons move to row 1 here: x runs 0 to 3 on row 0, then 0 to 2 on row 1.
	 */
	public static final Spell HEALING_LIGHT = SPELL_REGISTRY.register("healing_light", new Spell("Healing Light", 20, 0, 1, 20, new class_1799(class_1802.field_8601, 2)));
	public static final Spell HOME_TELEPORT = SPELL_REGISTRY.register("home_teleport", new Spell("Home Teleport", 25, 1, 1, 40, new class_1799(class_1802.field_8634, 1)));
	public static final Spell SUPERHEAT = SPELL_REGISTRY.register("superheat", new Spell("Superheat", 43, 2, 1, 20, new class_1799(class_1802.field_8183, 4), new class_1799(class_1802.field_8725, 1)));
}
