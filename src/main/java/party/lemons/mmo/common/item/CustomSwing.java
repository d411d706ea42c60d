package party.lemons.mmo.common.item;

// An item held with its own first-person animation instead of the normal swing
public interface CustomSwing
{
	SwingType getType();

	enum SwingType
	{
		SWORD,
		SPELL
	}
}
