package party.lemons.mmo.common.item;

// Marks an item whose third-person swing goes the other way (an overhand chop)
public interface ReverseSwing
{
}
