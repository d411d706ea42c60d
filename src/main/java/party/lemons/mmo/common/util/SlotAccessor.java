package party.lemons.mmo.common.util;

// Implemented on every container slot (class_1735) by SlotMixin
public interface SlotAccessor
{
	// the index in the slot's inventory behind this container slot
	int getInvSlot();
}
