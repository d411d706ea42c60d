package party.lemons.mmo.common.quest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2585;

/**
 * A quest and its journal. Progress runs from 0 (not started) to 100 (complete): before the start the journal
 * says how to start the quest, after it the journal holds every line the progress has reached.
 */
public class Quest
{
	public static final int COMPLETE = 100;

	private final String name;
	private final String startText;
	private final List<Stage> stages = new ArrayList<>();

	public Quest(String name, String startText)
	{
		this.name = name;
		this.startText = startText;
	}

	/** Adds a journal line shown from the given progress (1 to 100) on; "{player}" is replaced by the player's name. */
	public Quest stage(int progress, String text)
	{
		stages.add(new Stage(progress, text));
		return this;
	}

	public String getName()
	{
		return name;
	}

	/** The journal lines the player has reached at that progress, in order. */
	public List<class_2561> getJournalText(class_1657 player, int progress)
	{
		String playerName = player.method_5477().method_10851();
		List<class_2561> lines = new ArrayList<>();
		if(progress <= 0)
		{
			lines.add(new class_2585(startText.replace("{player}", playerName)));
			return lines;
		}

		for(Stage stage : stages)
		{
			if(progress >= stage.progress)
				lines.add(new class_2585(stage.text.replace("{player}", playerName)));
		}
		return lines;
	}

	private static class Stage
	{
		private final int progress;
		private final String text;

		private Stage(int progress, String text)
		{
			this.progress = progress;
			this.text = text;
		}
	}
}
