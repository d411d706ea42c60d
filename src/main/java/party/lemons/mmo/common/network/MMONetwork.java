/*
 * Gives each packet channel a fixed identifier, built by id() as the class loads. Sender and
 * receiver must name a channel by the same identifier, so changing a path string splits the two
 * sides apart. Paths have to stay distinct, since two constants with one path would share a
 * channel and each side would read the other's packets.
 */
package party.lemons.mmo.common.network;

import net.minecraft.class_2960;

import party.lemons.mmo.common.MMOCommon;

/**
 * The MMO's packet channels: the constant's name in lower case, in the mmocommon namespace.
 */
public class MMONetwork
{
	public static final class_2960 BANK_DEPOSIT = id("bank_deposit");
	public static final class_2960 BANK_DEPOSIT_ALL = id("bank_deposit_all");
	public static final class_2960 BANK_DEPOSIT_EQUIP = id("bank_deposit_equip");
	public static final class_2960 BANK_MOVE_BANK = id("bank_move_bank");
	public static final class_2960 BANK_MOVE_INV = id("bank_move_inv");
	public static final class_2960 BANK_WITHDRAW = id("bank_withdraw");
	public static final class_2960 CAST_SPELL = id("cast_spell");
	/**
	 * The client_ prefix is part of the path itself, so this identifier is
	 * mmocommon:client_add_spell.
	 */
	public static final class_2960 CLIENT_ADD_SPELL = id("client_add_spell");
	public static final class_2960 CLIENT_CLOSE_GUI = id("client_close_gui");
	public static final class_2960 CLIENT_REMOVE_SPELL = id("client_remove_spell");
	public static final class_2960 CLIENT_SET_SELECTED_SPELL = id("client_set_selected_spell");
	public static final class_2960 CLIENT_STORE_BUY = id("client_store_buy");
	public static final class_2960 CLOSE_TRADE = id("close_trade");
	/**
	 * Dialog packets carry a DialogType ordinal, so reordering that enum changes what a packet
	 * means to the other side.
	 */
	public static final class_2960 DIALOG = id("dialog");
	public static final class_2960 DIALOG_RESULT = id("dialog_result");
	public static final class_2960 LOGIN = id("login");
	public static final class_2960 OPEN_BANK_INTERFACE = id("open_bank_interface");
	public static final class_2960 OPEN_CRAFT_INTERFACE = id("open_craft_interface");
	public static final class_2960 OPEN_SMITH_INTERFACE = id("open_smith_interface");
	public static final class_2960 OPEN_STORE = id("open_store");
	public static final class_2960 OPEN_TRADE = id("open_trade");
	public static final class_2960 REQUEST_SMELTING = id("request_smelting");
	public static final class_2960 REQUEST_SMITHING = id("request_smithing");
	public static final class_2960 SEND_CRAFT_REQUEST = id("send_craft_request");
	public static final class_2960 SEND_ITEM_INTERACT_CRAFT = id("send_item_interact_craft");
	public static final class_2960 SEND_ITEM_USE = id("send_item_use");
	public static final class_2960 SEND_SMELTING = id("send_smelting");
	public static final class_2960 SEND_SMITHING = id("send_smithing");
	public static final class_2960 SEND_SMITH_REQUEST = id("send_smith_request");
	public static final class_2960 SET_MUSIC = id("set_music");
	public static final class_2960 SET_XP = id("set_xp");
	public static final class_2960 SYNC_ALL_QUEST_PROGRESS = id("sync_all_quest_progress");
	public static final class_2960 SYNC_BANK_FULL = id("sync_bank_full");
	public static final class_2960 SYNC_BANK_SLOTS = id("sync_bank_slots");
	public static final class_2960 SYNC_BORDERS = id("sync_borders");
	public static final class_2960 SYNC_SELECTED_SPELL = id("sync_selected_spell");
	public static final class_2960 SYNC_SINGLE_QUEST_PROGRESS = id("sync_single_quest_progress");
	public static final class_2960 SYNC_SPELL_IN_SLOT = id("sync_spell_in_slot");
	public static final class_2960 SYNC_TRADE_ACCEPTED = id("sync_trade_accepted");
	public static final class_2960 SYNC_TRADE_ACCEPTED_SECONDARY = id("sync_trade_accepted_secondary");
	public static final class_2960 SYNC_TRADE_NEXT_STAGE = id("sync_trade_next_stage");
	public static final class_2960 SYNC_TRADE_OFFERS = id("sync_trade_offers");
	public static final class_2960 SYNC_TRADE_REMOVE_ACCEPTED = id("sync_trade_remove_accepted");
	public static final class_2960 TRADE_ADD = id("trade_add");
	public static final class_2960 TRADE_REMOVE = id("trade_remove");
	public static final class_2960 UPDATE_STORE_SLOT = id("update_store_slot");

	/**
	 * The path is used as given, so it may only hold characters an identifier allows, such as
	 * lower-case letters and underscores; an invalid path fails as the class loads.
	 */
	private static class_2960 id(String path)
	{
		// Every channel shares MMOCommon.MODID as its namespace, the same one the items and
		// textures use, so only the path tells channels apart.
		return new class_2960(MMOCommon.MODID, path);
	}
}
