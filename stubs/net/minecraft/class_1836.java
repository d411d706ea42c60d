// Stand-in for Minecraft 1.15.2's TooltipContext (intermediary class_1836): normal or advanced (F3+H) tooltips.
package net.minecraft;

public interface class_1836
{
	// isAdvanced
	boolean method_8035();

	// TooltipContext.Default
	enum class_1837 implements class_1836
	{
		field_8934(false), // NORMAL
		field_8935(true); // ADVANCED

		private final boolean advanced;

		class_1837(boolean advanced)
		{
			this.advanced = advanced;
		}

		@Override
		public boolean method_8035()
		{
			return advanced;
		}
	}
}
