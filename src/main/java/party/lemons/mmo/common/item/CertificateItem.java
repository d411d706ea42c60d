package party.lemons.mmo.common.item;

import net.minecraft.class_1792;

// A note standing for a stack of another item; its model is the shared certificate, drawn with the base item on it
public class CertificateItem extends class_1792
{
	public final class_1792 baseItem;

	public CertificateItem(class_1792.class_1793 settings, class_1792 baseItem)
	{
		super(settings);
		this.baseItem = baseItem;
	}
}
