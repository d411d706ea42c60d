/*
 * Registers one renderer supplier per NPCModel into NPCRenderer's shared map. init must run before
 * NPCRenderer draws an NPC of a given model, because the lookup there needs that model's entry. No
 * renderer or model object is created during init itself.
 */
package party.lemons.mmo.client.render;

import java.util.function.Supplier;

import net.minecraft.class_310;
import net.minecraft.class_558;
import net.minecraft.class_560;
import net.minecraft.class_583;
import net.minecraft.class_587;
import net.minecraft.class_591;
import net.minecraft.class_897;
import net.minecraft.class_898;

import party.lemons.mmo.client.render.model.GnomeModel;
import party.lemons.mmo.client.render.model.NPCZombieModel;
import party.lemons.mmo.common.npc.NPCEntity;
import party.lemons.mmo.common.npc.NPCModel;
import party.lemons.mmo.common.util.GeneralUtil;

public class NPCRendererInit
{
    public static void init()
    {
        // Each lambda builds its renderer and model only when called, and fetches the render
        // manager at that moment.
        register(NPCModel.HUMAN, () -> new HumanNPCRender(renderManagerSupplier.get(), new class_591(0, false), 0.5f));
        register(NPCModel.HUMAN_SLIM, () -> new HumanNPCRender(renderManagerSupplier.get(), new class_591(0, true), 0.5f));
        register(NPCModel.PIG, () -> new PigNPCRender(renderManagerSupplier.get(), new class_587(0), 0.5f));
        register(NPCModel.ZOMBIE, () -> new BasicNPCRender(renderManagerSupplier.get(), new NPCZombieModel(), 0.5f));
        register(NPCModel.GNOME, () -> new GnomeNPCRender(renderManagerSupplier.get(), new GnomeModel(), 0.5f));
        // The raw class_583 cast lets these models fit the class_583<NPCEntity> constructor
        // parameter.
        register(NPCModel.CHICKEN, () -> new ChickenNPCRender(renderManagerSupplier.get(), (class_583) new class_558(), 0.5f));
        register(NPCModel.COW, () -> new BasicNPCRender(renderManagerSupplier.get(), (class_583) new class_560(), 0.5f));
    }

    private static void register(NPCModel model, Supplier<class_897<NPCEntity>> renderer)
    {
        // The map receives GeneralUtil.memoize's wrapper around the lambda, not the lambda itself.
        NPCRenderer.addNPCRenderer(model, GeneralUtil.memoize(renderer));
    }

    /**
     * Declared after init but read only when a renderer lambda runs, after static initialisation
     * has finished.
     */
    private static Supplier<class_898> renderManagerSupplier = () -> class_310.method_1551().method_1561();
}
