/*
 * Client-wide singleton holding the local PlayerData, crafting recipe caches, the current trade
 * and the music sound. It also builds the packets the client sends for inventory crafting and
 * spell casts. Construction resets the session and hooks tick into the client tick event.
 */
package party.lemons.mmo.client.game;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3414;

import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.PlayerData;
import party.lemons.mmo.common.player.TradeInstance;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;

public class Session
{
	public static final Session INSTANCE = new Session();

	private PlayerData playerData;

	public CraftingRecipe[] smeltingRecipes = null;
	public Map<class_1792, CraftingRecipe[]> smithingRecipes = new HashMap<>();

	public TradeInstance currentTrade = null;

	public class_3414 musicSound = null;

	private Session()
	{
		resetSession();

		ClientTickCallback.EVENT.register(c -> Session.this.tick());
	}

	private void tick()
	{

	}

	public PlayerData getPlayerData()
	{
		return playerData;
	}

	public void resetSession()
	{
		// Needs class_310.method_1551().field_1724 set, since method_5667 is called on it;
		// smithingRecipes, currentTrade and musicSound are left untouched.
		this.playerData = new PlayerData(class_310.method_1551().field_1724.method_5667());
		this.smeltingRecipes = null;
	}

	public void sendInventoryCraftAction(int slotID)
	{
		class_2540 data = new class_2540(Unpooled.buffer());
		// Only the low 8 bits of slotID are written, so 256 arrives as 0.
		data.writeByte(slotID);
		ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SEND_ITEM_USE, data);
	}

	public void sendSpellCast()
	{
		Spell spell = getPlayerData().getCurrentSpell();
		// Sends nothing when no spell is selected.
		if(spell == null) return;

		class_2540 data = new class_2540(Unpooled.buffer());
		// The spell travels as the int method_10249 returns for it from SPELL_REGISTRY.
		data.writeInt(SpellRef.SPELL_REGISTRY.method_10249(spell));
		ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CAST_SPELL, data);
	}
}
