/*
 * Declares five key bindings in the mmoclient namespace and registers them with Fabric's
 * KeyBindingRegistry. It then polls them once per client tick to open SkillsScreen, MagicScreen or
 * QuestScreen, to send a spell cast through Session, or to show SpellSelectionScreen. init must
 * run once before any of this works, because the bindings only enter the registry and the tick
 * handler only exists after it is called. The first four actions fire only while client.field_1755
 * is null. Their if/else chain lets at most one of them fire per tick.
 */
package party.lemons.mmo.client.input;

import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.SkillsScreen;
import party.lemons.mmo.client.gui.quest.QuestScreen;
import party.lemons.mmo.client.gui.spell.MagicScreen;
import party.lemons.mmo.client.gui.spell.SpellSelectionScreen;

public class MMOKeybinds
{
	/**
	 * Each binding is built from an identifier, class_3675.class_307.field_1668, a GLFW default
	 * key and the inventory category; the defaults are L, K, J, R and C in declaration order.
	 */
	public static FabricKeyBinding KEY_SKILLS = FabricKeyBinding.Builder.create(new class_2960("mmoclient", "skills"), class_3675.class_307.field_1668, GLFW.GLFW_KEY_L, "key.categories.inventory").build();
    public static FabricKeyBinding KEY_SPELLS = FabricKeyBinding.Builder.create(new class_2960("mmoclient", "spells"), class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "key.categories.inventory").build();
    public static FabricKeyBinding KEY_QUESTS = FabricKeyBinding.Builder.create(new class_2960("mmoclient", "quests"), class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, "key.categories.inventory").build();
    public static FabricKeyBinding KEY_SPELL_SELECT = FabricKeyBinding.Builder.create(new class_2960("mmoclient", "spell_select"), class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "key.categories.inventory").build();
    public static FabricKeyBinding KEY_SPELL_CAST = FabricKeyBinding.Builder.create(new class_2960("mmoclient", "spell_cast"), class_3675.class_307.field_1668, GLFW.GLFW_KEY_C, "key.categories.inventory").build();

    public static void init()
    {
        KeyBindingRegistry.INSTANCE.register(KEY_SKILLS);
        KeyBindingRegistry.INSTANCE.register(KEY_SPELLS);
        KeyBindingRegistry.INSTANCE.register(KEY_SPELL_SELECT);
        KeyBindingRegistry.INSTANCE.register(KEY_SPELL_CAST);
        KeyBindingRegistry.INSTANCE.register(KEY_QUESTS);

        // The lambda reads the static fields directly on every tick, so replacing one of them
        // after init would leave the registered binding and the polled binding out of step.
        ClientTickCallback.EVENT.register(client ->
        {
            if(client.field_1755 == null)
            {
                // The checks run in the order skills, spells, cast, quests, so if two keys report
                // true in the same tick only the earliest one acts. The cast key uses method_1436
                // while the three screen keys use method_1434.
                if(KEY_SKILLS.method_1434())
                    client.method_1507(new SkillsScreen());
                else if(KEY_SPELLS.method_1434())
                    client.method_1507(new MagicScreen());
                else if(KEY_SPELL_CAST.method_1436())
                    Session.INSTANCE.sendSpellCast();
                else if(KEY_QUESTS.method_1434())
                    client.method_1507(new QuestScreen());
            }

            // The spell selection screen stays open only while its key is held
            if(class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), KEY_SPELL_SELECT.getBoundKey().method_1444()))
            {
                // The screen opens only over a null field_1755. Passing null to method_1507
                // happens only when the current value is a SpellSelectionScreen, so other screens
                // are never closed by this key.
                if(class_310.method_1551().field_1755 == null)
                    class_310.method_1551().method_1507(new SpellSelectionScreen());
            }
            else if(class_310.method_1551().field_1755 instanceof SpellSelectionScreen)
                class_310.method_1551().method_1507(null);
        });

    }
}
