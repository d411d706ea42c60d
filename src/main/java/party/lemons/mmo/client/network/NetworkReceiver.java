/*
 * Registers client-side handlers for the MMONetwork packet ids and turns each server message into
 * client state or UI changes. Each handler reads its whole payload inside the callback, in the
 * order the server wrote it. It then queues a task on ctx's task queue that updates
 * Session.INSTANCE, GameHUD or WorldBorderManager, or opens or refreshes a screen. Some exchanges
 * span several packets: OPEN_TRADE creates the trade that the SYNC_TRADE_* handlers change, and
 * OPEN_SMITH_INTERFACE may ask for data that SEND_SMITHING later caches. The static NPC_NAME
 * carries the last NPC name from one DIALOG packet to the next.
 */
package party.lemons.mmo.client.network;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketConsumer;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.CraftingGenericScreen;
import party.lemons.mmo.client.gui.DialogScreen;
import party.lemons.mmo.client.gui.GameHUD;
import party.lemons.mmo.client.gui.SmeltingScreen;
import party.lemons.mmo.client.gui.SmithingScreen;
import party.lemons.mmo.client.gui.bank.BankScreen;
import party.lemons.mmo.client.gui.store.StoreScreen;
import party.lemons.mmo.client.gui.trade.TradeScreen;
import party.lemons.mmo.client.store.ClientStoreInstance;
import party.lemons.mmo.common.crafting.CraftingRecipe;
import party.lemons.mmo.common.crafting.InteractionItems;
import party.lemons.mmo.common.dialog.DialogType;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.BankSlot;
import party.lemons.mmo.common.player.PlayerBank;
import party.lemons.mmo.common.player.TradeInstance;
import party.lemons.mmo.common.quest.Quest;
import party.lemons.mmo.common.quest.QuestRef;
import party.lemons.mmo.common.shop.StoreItem;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.spell.SpellRef;
import party.lemons.mmo.common.util.SpellCounter;
import party.lemons.mmo.common.world.WorldBorderManager;
import party.lemons.mmo.common.world.WorldRegion2D;

/**
 * Handles incoming packets from the server, maps them
 */
public final class NetworkReceiver
{
    /**
     * Add all packet callbacks so the NetworkReceiver can handle the data
     */
    public static void init()
    {
        // Nothing is read from the buffer here; the session is cleared on the task queue so the
        // reset runs in order with the tasks queued by later packets.
        handle(MMONetwork.LOGIN, (ctx, data) ->
            ctx.getTaskQueue().execute(Session.INSTANCE::resetSession) //Reset session data on login
        );

        handle(MMONetwork.SET_XP, (ctx, data)->{
            // The skill id is read as one signed byte, so only registry indices 0 to 127 can be
            // addressed; the skill and new XP total are read before queuing so the buffer is used
            // only inside the callback.
            Skill skill = SkillRef.SKILL_REGISTRY.method_10200(data.readByte());
            int xp = data.readInt();
            ctx.getTaskQueue().execute(()->{
                // The old total must be read before setSkillXP overwrites it, because both the
                // level comparison and the XP drop are derived from it.
                int currentXP = Session.INSTANCE.getPlayerData().getSkillXP(skill);
                int level = skill.getLevelForXp(currentXP);

                Session.INSTANCE.getPlayerData().setSkillXP(skill, xp);

                // The drop is the difference in totals; for example, an old total of 100 and a new
                // total of 150 add a drop of 50, and a lower total gives a negative change.
                int change = xp - currentXP;
                int newLevel = skill.getLevelForXp(xp);
                // The chat message is shown only when the level computed from the new total
                // differs from the level for the old total, so a gain that stays inside one level
                // only shows the XP drop.
                if(level != newLevel)
                {
                    class_310.method_1551().field_1724.method_9203(new class_2585("Level Up! You are now level " + newLevel + " in " + skill.getName() + "!").method_10862(new class_2583().method_10977(class_124.field_1060)));
                }


                GameHUD.INSTANCE.addXPDrop(skill,change);
            });

        });

        // Payload order is: NPC name (or "-1"), type byte, title string, then lines depending on
        // the type; CLOSE carries no lines.
        handle(MMONetwork.DIALOG, (ctx, data) -> {
            //Retrieve the NPC name, if the name was sent to us.
            String npcName = data.method_19772();
            // "-1" means "keep the previous name": if one packet sends "Guard" and the next sends
            // "-1", {npc} is still replaced with "Guard".
            if(!npcName.equals("-1"))
                NPC_NAME = npcName;

            // The type byte is used directly as an index into DialogType.values(), so the server's
            // ordinal order must match this enum's order.
            DialogType type = DialogType.values()[data.readByte()];
            String title = data.method_19772().replace("{npc}", NPC_NAME).replace("{player}", class_310.method_1551().field_1724.method_5477().method_10863()); //replace placeholder with player name

            if(type == DialogType.CLOSE)
            {
                // A CLOSE packet with no DialogScreen open ends here without queuing a task.
                if(!(class_310.method_1551().field_1755 instanceof DialogScreen)) return;
            }

            String[] lines = null;
            switch(type)
            {
                case CLOSE:
                    ctx.getTaskQueue().execute(() -> {
                        // This second check runs on the task queue, because the screen checked
                        // earlier on the callback may have been replaced before the task runs.
                        if(!(class_310.method_1551().field_1755 instanceof DialogScreen)) return; //the screen may have changed since
                        DialogScreen dScreenClose = (DialogScreen) class_310.method_1551().field_1755;
                        dScreenClose.setCurrent(type, "", "");
                    });
                    return; //Stop reading, nothing else needed
                case MULTI:
                    // The line count is a signed byte, so a MULTI dialog can carry at most 127
                    // lines.
                    int amt = data.readByte();
                    lines = new String[amt];
                    for(int i = 0; i < amt; i++) lines[i] = data.method_19772();
                    break;
                case SINGLE:
                    lines = new String[1];
                    lines[0] = data.method_19772();
                    break;
            }

            //format lines, replace placeholders with real values
            for(int i = 0; i < lines.length; i++)
            {
                lines[i] = lines[i].replace("{npc}", NPC_NAME).replace("{player}", class_310.method_1551().field_1724.method_5477().method_10863());
            }

            // Copied into an effectively final local because the lambda cannot capture lines,
            // which is reassigned in the switch.
            String[] finalLines = lines;
            ctx.getTaskQueue().execute(() -> {
                // An open DialogScreen is reused via setCurrent so consecutive dialog packets
                // update one screen instead of stacking new ones.
                if(class_310.method_1551().field_1755 instanceof DialogScreen)
                {
                    DialogScreen screen = (DialogScreen) class_310.method_1551().field_1755;
                    screen.setCurrent(type, title, finalLines);
                }
                else
                {
                    class_310.method_1551().method_1507(new DialogScreen(type, title, finalLines));
                }
            });

        });

        //Data to save for use later on when the player clicks the item they want to smelt
        handle(MMONetwork.SEND_SMELTING, (ctx, data) -> {
            // Each recipe is sent as a result stack, a signed-byte ingredient count, then that
            // many stacks; the recipe count is also a signed byte.
            int size = data.readByte();
            CraftingRecipe[] recipes = new CraftingRecipe[size];
            for(int i = 0; i < size; i++) {
                class_1799 stack = data.method_10819();
                int ingSize = data.readByte();
                class_1799[] ingredients = new class_1799[ingSize];
                for(int j = 0; j < ingSize; j++) ingredients[j] = data.method_10819();

                CraftingRecipe recipe = new CraftingRecipe(stack, ingredients);
                recipes[i] = recipe;
            }


            ctx.getTaskQueue().execute(() -> {
                // The array replaces any earlier cached one entirely rather than merging.
                Session.INSTANCE.smeltingRecipes = recipes; //Cache potential recipes in case we want to use it again

                //If we are currently in the smelting station, update the recipes in the menu.
                if(class_310.method_1551().field_1755 instanceof SmeltingScreen)
                {
                    // A new SmeltingScreen is built at the same workstation position so the open
                    // menu is rebuilt after the cached recipes change.
                    class_2338 pos = ((SmeltingScreen)class_310.method_1551().field_1755).getWorkstationPosition();
                    class_310.method_1551().method_1507(new SmeltingScreen(pos));
                }
            });
        });

        //Open the client UI given the interaction items and the possible recipes
        handle(MMONetwork.OPEN_CRAFT_INTERFACE, (ctx, data) -> {
            // InteractionItems reads its part of the buffer first, so the recipe list must follow
            // it in the payload.
            InteractionItems interactionItems = new InteractionItems(data);

            int length = data.readByte();
            CraftingRecipe[] recipes = new CraftingRecipe[length];
            for(int i = 0; i < length; i++)
            {
                class_1799 result = data.method_10819();

                int iCount = data.readByte();
                class_1799[] ingredients = new class_1799[iCount];
                for(int j = 0; j < iCount; j++) ingredients[j] = data.method_10819();

                CraftingRecipe recipe = new CraftingRecipe(result, ingredients);
                recipes[i] = recipe;
            }


            // The crafting screen receives this packet's recipes directly; unlike smelting,
            // nothing is cached in Session.
            ctx.getTaskQueue().execute(() -> class_310.method_1551().method_1507(new CraftingGenericScreen(interactionItems, recipes)));
        });

        //Server sends all the data needed to sync a full bank to the client
        handle(MMONetwork.SYNC_BANK_FULL, (ctx, data) -> {
            // The full bank is rebuilt from one compound tag read here and replaces the session's
            // bank, rather than updating it slot by slot.
            PlayerBank bank = new PlayerBank(class_310.method_1551().field_1724.method_5667(), data.method_10798());

            ctx.getTaskQueue().execute(()->{
                Session.INSTANCE.getPlayerData().setBank(bank); //Sync bank data

                //If we are already in the bank view interface, we can refresh the display
                if(class_310.method_1551().field_1755 instanceof BankScreen)
                {
                    ((BankScreen)class_310.method_1551().field_1755).updateDisplay();
                }
            });

        });

        //Server sends all the data needed to update several bank slots on the client
        handle(MMONetwork.SYNC_BANK_SLOTS, (ctx, data) -> {
            // Each entry of the "slots" list is a compound carrying its bank index under "sl" plus
            // the slot data that BankSlot reads.
            class_2487 tags = data.method_10798();

            // The type argument 10 asks for a list of compound tags, the NBT type id for
            // compounds.
            class_2499 li = tags.method_10554("slots", 10);

            // Slot updates are dropped when no bank has been stored yet, since there is no bank to
            // apply them to.
            if(Session.INSTANCE.getPlayerData().getBank() == null) return;

            ctx.getTaskQueue().execute(()->{
                for(int i = 0; i < li.size(); i++)
                {
                    class_2487 t = li.method_10602(i);
                    int ind = t.method_10550("sl");

                    BankSlot slot = new BankSlot(t);
                    // Each entry overwrites the slot at its own index, so entries can arrive in
                    // any order and untouched slots keep their values.
                    Session.INSTANCE.getPlayerData().getBank().set(ind, slot);
                }

                //If we are already in the bank view interface, we can refresh the display
                if(class_310.method_1551().field_1755 instanceof BankScreen)
                {
                    ((BankScreen)class_310.method_1551().field_1755).updateDisplay();
                }
            });
        });

        //Bank was opened, we can display the bank UI
        handle(MMONetwork.OPEN_BANK_INTERFACE, (ctx, data) -> {
            // The position is read here and passed to BankScreen.
            class_2338 pos = data.method_10811();

            ctx.getTaskQueue().execute(()->{
                class_310.method_1551().method_1507(new BankScreen(pos));
            });

        });

        //A trade request was accepted so we can open up the trade and setup what we see
        handle(MMONetwork.OPEN_TRADE, (ctx, data) ->{
            // Payload order is the other trader's display name, the free slot count as a signed
            // byte, then the isA flag passed to TradeInstance.
            String displayName = data.method_19772();
            int freeSlots = data.readByte();
            boolean isA = data.readBoolean();

            ctx.getTaskQueue().execute(() -> {
                TradeInstance tradeInstance = new TradeInstance(displayName, freeSlots, isA);

                // Stored in Session so the later SYNC_TRADE_* handlers, which check currentTrade
                // for null, can update this trade.
                Session.INSTANCE.currentTrade = tradeInstance;
                class_310.method_1551().method_1507(new TradeScreen());
            });
        });

        //Trade was closed, so close the GUI and clear the current trade
        handle(MMONetwork.CLOSE_TRADE, (ctx, data) -> ctx.getTaskQueue().execute(()->{
            // Passing null to method_1507 replaces the trade screen with no screen before the
            // trade reference is cleared.
            class_310.method_1551().method_1507(null);
            Session.INSTANCE.currentTrade = null;
        }));

        // Clears both acceptance flags, so both sides have to accept again.
        handle(MMONetwork.SYNC_TRADE_REMOVE_ACCEPTED, (ctx, data) -> ctx.getTaskQueue().execute(()->{
            if(Session.INSTANCE.currentTrade != null)
            {
                Session.INSTANCE.currentTrade.accepted2 = false;
                Session.INSTANCE.currentTrade.accepted1 = false;
            }
        }));

        //Accepted the trade as the primary
        handle(MMONetwork.SYNC_TRADE_ACCEPTED, (ctx, data) -> ctx.getTaskQueue().execute(()->{
            if(Session.INSTANCE.currentTrade != null)
            {
                Session.INSTANCE.currentTrade.accepted1 = true;
            }
        }));

        // Marks the trade as being in its confirm stage and switches an open TradeScreen to that
        // stage; if another screen is open only the flag changes.
        handle(MMONetwork.SYNC_TRADE_NEXT_STAGE, (ctx, data) -> ctx.getTaskQueue().execute(()->{
            if(Session.INSTANCE.currentTrade != null)
            {
                Session.INSTANCE.currentTrade.isOnConfirm = true;
                if(class_310.method_1551().field_1755 instanceof TradeScreen)
                {
                    TradeScreen screen = (TradeScreen) class_310.method_1551().field_1755;
                    screen.setOnConfirm();
                }
            }
        }));

        //Accepted the trade as the secondary
        handle(MMONetwork.SYNC_TRADE_ACCEPTED_SECONDARY, (ctx, data) -> ctx.getTaskQueue().execute(()->{
            if(Session.INSTANCE.currentTrade != null)
            {
                Session.INSTANCE.currentTrade.accepted2 = true;
            }
        }));

        //Given a list of offers, we can set the current trade offers to them
        handle(MMONetwork.SYNC_TRADE_OFFERS, (ctx, data) -> {
            // The flag tells setStacks which side of the trade these offers belong to.
            boolean isA = data.readBoolean();

            // The list is pre-filled to TradeInstance.TRADE_SLOTS entries, so exactly that many
            // stacks are read, one per slot in order.
            class_2371<class_1799> stacks = class_2371.method_10213(TradeInstance.TRADE_SLOTS, class_1799.field_8037);
            for(int i = 0; i < stacks.size(); i++)
            {
                stacks.set(i, data.method_10819());
            }

            ctx.getTaskQueue().execute(()->{
                // Offers that arrive when no trade is open make the client send an empty
                // CLOSE_TRADE packet to the server.
                if(Session.INSTANCE.currentTrade == null) ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLOSE_TRADE, new class_2540(Unpooled.buffer()));
                else Session.INSTANCE.currentTrade.setStacks(isA, stacks);
            });

        });

        //Open smithing interface and request new data if we do not have any for that specific item
        handle(MMONetwork.OPEN_SMITH_INTERFACE, (ctx, data)->{
            // The item id is read as an int and looked up in class_2378.field_11142, and the
            // position follows it.
            int itemId = data.readInt();
            class_1792 item = class_2378.field_11142.method_10200(itemId);
            class_2338 pos = data.method_10811();

            ctx.getTaskQueue().execute(()->{
                // The smithingRecipes cache is keyed by item, so each item's recipes are requested
                // from the server at most until a reply has been cached.
                if(Session.INSTANCE.smithingRecipes.containsKey(item))
                {
                    class_310.method_1551().method_1507(new SmithingScreen(item, ctx.getPlayer(), Session.INSTANCE.smithingRecipes.get(item), pos));
                }
                else
                {
                    // The request carries the item id and position so the server's SEND_SMITHING
                    // reply can name the same item and position back.
                    class_2540 smithingData = new class_2540(Unpooled.buffer()); //Request smithing data for this item from the server
                    smithingData.writeInt(itemId);
                    smithingData.method_10807(pos);
                    ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.REQUEST_SMITHING, smithingData);
                }
            });

        });

        //Set a spell to a slot
        handle(MMONetwork.SYNC_SPELL_IN_SLOT, (ctx, data)->{
            int index = data.readInt();
            int spellIndex = data.readInt();

            // A spell index of -1 clears the slot by storing null.
            Spell spell = spellIndex != -1 ? SpellRef.SPELL_REGISTRY.method_10200(spellIndex) : null;
            ctx.getTaskQueue().execute(()-> Session.INSTANCE.getPlayerData().setSpellInSlot(index, spell));
        });

        //Cache previously requested smithing data in case of needing it later.
        handle(MMONetwork.SEND_SMITHING, (ctx, data) -> {
            // The reply lists position first, then item id, then recipes in the same layout as
            // SEND_SMELTING.
            class_2338 pos = data.method_10811();

            int itemID = data.method_10816();
            class_1792 item = class_1792.method_7875(itemID);

            int size = data.readByte();
            CraftingRecipe[] recipes = new CraftingRecipe[size];
            for(int i = 0; i < size; i++) {
                class_1799 stack = data.method_10819();
                int ingSize = data.readByte();
                class_1799[] ingredients = new class_1799[ingSize];
                for(int j = 0; j < ingSize; j++) ingredients[j] = data.method_10819();

                CraftingRecipe recipe = new CraftingRecipe(stack, ingredients);
                recipes[i] = recipe;
            }

            ctx.getTaskQueue().execute(()->{
                // The recipes are cached under the item and the smithing screen is opened right
                // away, completing the request started in OPEN_SMITH_INTERFACE.
                Session.INSTANCE.smithingRecipes.put(item, recipes); //Add smithing data for later use
                class_310.method_1551().method_1507(new SmithingScreen(item, ctx.getPlayer(), Session.INSTANCE.smithingRecipes.get(item), pos));
            });
        });

        //Selecting a spell from user spellbook
        handle(MMONetwork.SYNC_SELECTED_SPELL, (ctx, data) -> {
            // The selected spell index is a signed byte, unlike the int indices in
            // SYNC_SPELL_IN_SLOT and CAST_SPELL.
            int index = data.readByte();
            ctx.getTaskQueue().execute(()-> Session.INSTANCE.getPlayerData().setSelectedSpell(SpellRef.SPELL_REGISTRY.method_10200(index)));
        });

        //A spell was cast from the server, so if the spell is valid, we can 'draw' it to the client
        handle(MMONetwork.CAST_SPELL, (ctx, data)->{
            int index = data.readInt();
            Spell spell = SpellRef.SPELL_REGISTRY.method_10200(index);

            ctx.getTaskQueue().execute(()->{
                // A null lookup result is ignored, so the player's current spellCounter is kept.
                if(spell != null)
                {
                    SpellCounter counter = new SpellCounter(class_310.method_1551().field_1724, spell);
                    Session.INSTANCE.getPlayerData().spellCounter = counter;
                }
            });
        });

        // Payload order is entity id, item count, then for each item a StoreItem followed by its
        // int price.
        handle(MMONetwork.OPEN_STORE, (ctx, data)->{
            int entityID = data.readInt();
            int shopSize = data.readInt();
            // Each item takes at least one byte, so a count above the remaining bytes cannot be
            // valid; for example, a count of 1000 with 20 bytes left throws before the array is
            // allocated.
            if(shopSize < 0 || shopSize > data.readableBytes())
                throw new IndexOutOfBoundsException("Store size " + shopSize + " exceeds readable bytes " + data.readableBytes());
            StoreItem[] items = new StoreItem[shopSize];

            for(int i = 0; i < shopSize; i++)
            {
                StoreItem item = StoreItem.fromBuf(data);
                item.setPrice( data.readInt() );

                items[i] = item;
            }


            // The store instance is built on the callback and only the screen opening is queued.
            ClientStoreInstance storeInstance = new ClientStoreInstance(entityID, items);
            ctx.getTaskQueue().execute(() -> class_310.method_1551().method_1507(new StoreScreen(storeInstance)));
        });


        handle(MMONetwork.UPDATE_STORE_SLOT, (ctx, data) -> {

            // Here the StoreItem comes before its slot index and no price is read, unlike the
            // entries in OPEN_STORE.
            StoreItem storeItem = StoreItem.fromBuf(data);
            int index = data.readInt();

            ctx.getTaskQueue().execute(()->{
                if(class_310.method_1551().field_1755 instanceof StoreScreen)
                {
                    StoreScreen screen = (StoreScreen) class_310.method_1551().field_1755;
                    screen.getStoreInstance().set(index, storeItem);
                    screen.refresh();
                }
                else //Close the GUI server-side, something went wrong
                {
                    // A slot update with no StoreScreen open makes the client send an empty
                    // CLIENT_CLOSE_GUI packet to the server.
                    ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLIENT_CLOSE_GUI, new class_2540(Unpooled.buffer()));
                }
            });
        });

        handle(MMONetwork.SYNC_ALL_QUEST_PROGRESS, (ctx, data) -> {
            // The count comes from the local quest registry, not from the packet, so the server
            // must send one int per quest in the same order; for example, 3 registered quests read
            // 12 bytes.
            int[] progress = new int[QuestRef.QUEST_REGISTRY.getOrderedList().size()];
            for(int i = 0; i < progress.length; i++) progress[i] = data.readInt();

            ctx.getTaskQueue().execute(()->{
                for(int i = 0; i < progress.length; i++)
                {
                    Session.INSTANCE.getPlayerData().setQuestProgress(QuestRef.QUEST_REGISTRY.getOrdered(i), progress[i]);
                }

            });

        });

        handle(MMONetwork.SYNC_SINGLE_QUEST_PROGRESS, (ctx, data) -> {
            // The quest is chosen by its position in the registry's ordered list.
            Quest quest = QuestRef.QUEST_REGISTRY.getOrdered(data.readInt());
            int progress = data.readInt();

            ctx.getTaskQueue().execute(()-> Session.INSTANCE.getPlayerData().setQuestProgress(quest, progress));

        });

        handle(MMONetwork.SYNC_BORDERS, (ctx, data) -> {
            // Same bound as in OPEN_STORE: a negative count or one above the remaining bytes
            // throws before the array is allocated.
            int amt = data.readInt();
            if(amt < 0 || amt > data.readableBytes())
                throw new IndexOutOfBoundsException("Border count " + amt + " exceeds readable bytes " + data.readableBytes());

            WorldRegion2D[] areas = new WorldRegion2D[amt];
            for(int i = 0; i < amt; i++)
            {
                areas[i] = new WorldRegion2D(data);
                // Shapes are built on the callback, so the queued task only swaps the finished
                // regions in.
                areas[i].createShape();
            }

            ctx.getTaskQueue().execute(()->{
                // The previous borders are cleared first so the packet fully replaces the set
                // rather than adding to it.
                WorldBorderManager.clearBorders();
                for(WorldRegion2D area : areas) WorldBorderManager.addBorder(area);
            });
        });

        handle(MMONetwork.SET_MUSIC, (ctx, data) -> {
            int soundIndex = data.readInt();

            ctx.getTaskQueue().execute(()->{
                // A sound index of -1 clears the music sound; any other value is looked up in
                // class_2378.field_11156.
                if(soundIndex != -1)
                {
                    Session.INSTANCE.musicSound = class_2378.field_11156.method_10200(soundIndex);
                }
                else
                {
                    Session.INSTANCE.musicSound = null;
                }

            });
            
        });

    }

    /**
     * Registers the consumer with ClientSidePacketRegistry under the given id, so init must run
     * before packets with these ids arrive.
     */
    private static void handle(class_2960 identifier, PacketConsumer consumer)
    {
        ClientSidePacketRegistry.INSTANCE.register(identifier, consumer);
    }

    /**
     * Starts as the "-1" marker, so a {npc} placeholder in a dialog that arrives before any name
     * has been sent is replaced with "-1".
     */
    private static String NPC_NAME = "-1";

    /**
     * The private constructor blocks instances, since all members are static.
     */
    private NetworkReceiver(){}
}
