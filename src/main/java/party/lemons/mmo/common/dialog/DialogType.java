package party.lemons.mmo.common.dialog;

/** What a dialog packet does; its ordinal goes on the wire. */
public enum DialogType
{
	CLOSE,
	SINGLE,
	MULTI
}
