package party.lemons.mmo.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

// A block whose use runs the actions each side adds to it (the client opens the workstation's screen)
public class WorkstationBlock extends class_2248
{
	private final List<ActivateAction> activateActions = new ArrayList<>();

	public WorkstationBlock(class_2248.class_2251 settings)
	{
		super(settings);
	}

	public void addActivateAction(ActivateAction action)
	{
		activateActions.add(action);
	}

	// onUse: every action runs; the use succeeds when one of them acted
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit)
	{
		boolean acted = false;
		for(ActivateAction action : activateActions)
			acted |= action.activate(this, state, world, pos, player, hand, hit);

		return acted ? class_1269.field_5812 : class_1269.field_5811;
	}

	@FunctionalInterface
	public interface ActivateAction
	{
		// true when it acted on the use
		boolean activate(class_2248 block, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit);
	}
}
