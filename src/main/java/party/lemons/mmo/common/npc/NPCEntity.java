package party.lemons.mmo.common.npc;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

// A non-player character. The server spawns it with a tag: "NPCType" (an NPCType name, e.g. "banker"),
// "Level" (int, 0 for none) and "Subtitle" (shown under the level, empty for none).
public class NPCEntity extends class_1308
{
	private NPCType npcType;
	private int level;
	private String subtitle = "";

	public NPCEntity(class_1299<? extends NPCEntity> type, class_1937 world)
	{
		super(type, world);
	}

	// readCustomDataFromTag
	@Override
	public void method_5749(class_2487 tag)
	{
		super.method_5749(tag);
		npcType = NPCType.byName(tag.method_10558("NPCType"));
		level = tag.method_10550("Level");
		subtitle = tag.method_10558("Subtitle");
	}

	// null until the server says
	public NPCType getNPCType()
	{
		return npcType;
	}

	public boolean hasLevel()
	{
		return level > 0;
	}

	public int getLevel()
	{
		return level;
	}

	public boolean hasSubtitle()
	{
		return subtitle != null && !subtitle.isEmpty();
	}

	public String getSubtitle()
	{
		return subtitle;
	}
}
