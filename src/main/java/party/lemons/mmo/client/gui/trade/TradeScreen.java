/*
 * Shows a two-player trade window with the player's 36 inventory slots, the player's own offer
 * row, the other player's offer row, amount-selector buttons and accept, cancel and final-confirm
 * buttons. The screen never edits the trade itself: adding, removing, accepting and closing are
 * each sent to the server as a packet. Every frame is redrawn from Session.INSTANCE.currentTrade.
 * offerCount and removeCount hold the amounts sent with add and remove clicks, set by the preset
 * buttons or by typing into OFFER_X or TAKE_X. Hover flags are updated inside each display's
 * render, so click and tooltip lookups use the state from the last frame drawn.
 */
package party.lemons.mmo.client.gui.trade;

import com.google.common.collect.Lists;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_4587;
import net.minecraft.class_918;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.bank.BankAmountButton;
import party.lemons.mmo.client.gui.bank.BankScreen;
import party.lemons.mmo.client.gui.widget.TypeableWidget;
import party.lemons.mmo.common.network.MMONetwork;
import party.lemons.mmo.common.player.TradeInstance;
import party.lemons.mmo.common.util.GeneralUtil;
import party.lemons.mmo.common.util.NumberUtil;

public class TradeScreen extends class_437 {

    /**
     * Static because the static nested TradeDisplay has no reference to the screen. It is assigned
     * again in every constructor.
     */
    private static class_918 itemRenderer;
    private static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/trade.png");
    /**
     * Both lists are rebuilt in init, which can run more than once for the same screen, so they
     * are cleared there before refilling to avoid duplicate slots.
     */
    private List<BankScreen.InventoryDisplay> invDisplayList = Lists.newArrayList();
    private List<TradeDisplay> tradeDisplayLst = Lists.newArrayList();

    protected int guiWidth = 184;
    protected int guiHeight = 191;
    protected int left;
    protected int top;

    /**
     * Integer.MAX_VALUE stands for the "A" choice. Any value other than 1, 5, 10 or MAX_VALUE
     * makes the matching "X" button show as selected.
     */
    protected int offerCount = 1;
    protected int removeCount = 1;

    /**
     * While either widget is active, mouse clicks are swallowed and item lighting is turned off.
     */
    protected TypeableWidget OFFER_X;
    protected TypeableWidget TAKE_X;

    public TradeScreen() {
        super(new class_2585("Trade"));
        itemRenderer = class_310.method_1551().method_1480();
    }

    protected void init() {
        super.init();
        // Centres the panel; for example, a screen width of 427 with guiWidth 184 gives left =
        // 121.
        this.left = (this.width - this.guiWidth) / 2;
        this.top = (this.height - this.guiHeight) / 2;
        this.invDisplayList.clear();
        this.tradeDisplayLst.clear();

        int iX = 10;
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // The three main rows map to inventory indices 9 to 35 through j + i * 9 + 9; row
                // 1, column 2 gives 20. The hotbar (0 to 8) is added below at top + 167.
                this.invDisplayList.add(new BankScreen.InventoryDisplay(j + i * 9 + 9, this.left + 6 + iX + j * 18,  this.top + 109 + i * 18));
            }
        }
        for(int i = 0; i < 9; ++i) {
            this.invDisplayList.add(new BankScreen.InventoryDisplay(i, this.left + 6 + iX + i * 18, this.top + 167));
        }

        //Trade
        for (int i = 0; i < TradeInstance.TRADE_SLOTS; i++) {
            // Each trade slot index gets two displays, one at top + 16 for the player's own offer
            // and one at top + 76 for the other player's. isPlayers picks which list the shared
            // index reads.
            tradeDisplayLst.add(new TradeDisplay(i, this.left + 7 + i * 18, this.top + 16, true));
            tradeDisplayLst.add(new TradeDisplay(i, this.left + 7 + i * 18, this.top + 76, false));
        }

        //Remove buttons
        int bX = this.left+60;
        int bY = this.top+42;
        this.addButton(new BankAmountButton(bX, bY, "1", () -> this.removeCount == 1, b -> removeCount = 1));
        bX += 14;
        this.addButton(new BankAmountButton(bX, bY, "5", () -> this.removeCount == 5, b -> removeCount = 5));
        bX += 14;
        this.addButton(new BankAmountButton(bX, bY, "10", () -> this.removeCount == 10, b -> removeCount = 10));
        bX += 14;
        // Unlike the presets, "X" sets no count itself. It opens TAKE_X with empty text, and
        // removeCount changes only when that widget's callback fires.
        this.addButton(new BankAmountButton(bX, bY, "X", () -> this.removeCount != 1 && removeCount != 5 && removeCount != 10 && removeCount != Integer.MAX_VALUE, b -> {
            TAKE_X.setActive(true);
            TAKE_X.string = "";
        }));
        bX += 14;
        this.addButton(new BankAmountButton(bX, bY, "A", () -> this.removeCount == Integer.MAX_VALUE, b -> removeCount = Integer.MAX_VALUE));

        //Add buttons
        bX = this.left+185;
        bY = this.top+110;
        this.addButton(new BankAmountButton(bX, bY, "1", () -> this.offerCount == 1, b -> this.offerCount = 1));
        bY+=14;
        this.addButton(new BankAmountButton(bX, bY, "5", () -> this.offerCount == 5, b -> this.offerCount = 5));
        bY+=14;
        this.addButton(new BankAmountButton(bX, bY, "10", () -> this.offerCount == 10, b -> this.offerCount = 10));
        bY+=14;
        this.addButton(new BankAmountButton(bX, bY, "X", () -> this.offerCount != 1 && this.offerCount != 5 && this.offerCount != 10 && this.offerCount != Integer.MAX_VALUE, b -> {
            OFFER_X.setActive(true);
            OFFER_X.string = "";
        }));
        bY+=14;
        this.addButton(new BankAmountButton(bX, bY, "A", () -> this.offerCount == Integer.MAX_VALUE, b -> offerCount = Integer.MAX_VALUE));

        // The callback parses the typed text into offerCount and closes the widget; TAKE_X below
        // does the same for removeCount.
        OFFER_X = new TypeableWidget(this.left+180, this.top+150, "How many?", c -> NumberUtil.isValidAmountChar(c), b -> {
            offerCount = NumberUtil.stringToInt(b.string);
            b.setActive(false);
        });
        TAKE_X = new TypeableWidget(this.left+54, this.top+34, "How many?", c -> NumberUtil.isValidAmountChar(c), b -> {
            removeCount = NumberUtil.stringToInt(b.string);
            b.setActive(false);
        });

        // Highlighted while accepted1 is true. The packet carries no payload, so acceptance state
        // comes back only through the session's trade.
        this.addButton(new TradeActionButton(this.left - 10, this.top + this.guiHeight-36, 220, 202, () -> Session.INSTANCE.currentTrade.accepted1, b -> ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SYNC_TRADE_ACCEPTED, new class_2540(Unpooled.buffer()))));
        // onClose sends CLOSE_TRADE before the screen is replaced through method_1507(null).
        this.addButton(new TradeActionButton(this.left - 10, this.top +  this.guiHeight-18, 238, 202, () -> false, b -> {
            onClose();
            class_310.method_1551().method_1507(null);
        }));
        // Shown and usable at init only if the trade is already on its confirm stage; setOnConfirm
        // reveals it later otherwise.
        finalConfirmButton = this.addButton(new TradeActionButton(this.left + 203, this.top + this.guiHeight-36, 220, 202, () -> Session.INSTANCE.currentTrade.accepted2, b -> ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.SYNC_TRADE_ACCEPTED_SECONDARY, new class_2540(Unpooled.buffer()))));
        finalConfirmButton.visible = Session.INSTANCE.currentTrade.isOnConfirm;
        finalConfirmButton.active = Session.INSTANCE.currentTrade.isOnConfirm;
        
        this.addButton(OFFER_X);
        this.addButton(TAKE_X);
    }

    /**
     * Assigned only in init, so setOnConfirm needs init to have run first.
     */
    TradeActionButton finalConfirmButton;

    public void render(int mouseX, int mouseY, float delta) {
        TradeInstance trade = Session.INSTANCE.currentTrade;
        if(trade == null) {//No active trade, close the screen
            class_310.method_1551().method_1507(null);
            ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLOSE_TRADE, new class_2540(Unpooled.buffer()));
            return;
        }
        this.renderBackground();
        drawForeground(trade, mouseX, mouseY, delta);

        boolean enableLighting = !OFFER_X.isActive && !TAKE_X.isActive;//We want to disable this when anything else is being rendered on top of this

        invDisplayList.forEach(d -> d.render(mouseX, mouseY, null));
        tradeDisplayLst.forEach(d -> d.render(trade, mouseX, mouseY, enableLighting));

        super.render(mouseX, mouseY, delta);
        // The display renders just above have set hovered for this frame, so the first match is
        // the slot under the pointer.
        TradeDisplay hoveredTrade = tradeDisplayLst.stream().filter(b -> b.hovered).findFirst().orElseGet(() -> null);
        if (hoveredTrade != null) {
            class_1799 stack = hoveredTrade.isPlayers?Session.INSTANCE.currentTrade.getOffer().get(hoveredTrade.index):Session.INSTANCE.currentTrade.getReceive().get(hoveredTrade.index);
            if (!stack.method_7960()) {
                renderTooltip(stack, mouseX, mouseY);
            }
        }
        BankScreen.InventoryDisplay selectedInv = invDisplayList.stream().filter(b -> b.hovered).findFirst().orElseGet(() -> null);
        if(selectedInv != null) {
            // selectedInv.index is the inventory slot number given to the display in init.
            class_1799 stack = class_310.method_1551().field_1724.field_7514.method_5438(selectedInv.index);
            if (!stack.method_7960()) {
                renderTooltip(stack, mouseX, mouseY);
            }
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int btn) {
        // Returning true while a typing widget is open consumes the click, so no packet is sent
        // and no other button reacts.
        if(OFFER_X.isActive || TAKE_X.isActive) return true;
        if (super.mouseClicked(mouseX, mouseY, btn)) {
            return true;
        } else if (btn != 0) {
            return false;
        } else {

            // Inventory slots are checked before trade slots. The packet holds the slot as a byte
            // and then the amount as an int; slot 20 with "A" sends 20 and 2147483647.
            BankScreen.InventoryDisplay selectedInv = invDisplayList.stream().filter(b -> b.hovered).findFirst().orElseGet(() -> null);
            if(selectedInv != null) {
                class_2540 data = new class_2540(Unpooled.buffer());
                data.writeByte(selectedInv.index);
                data.writeInt(this.offerCount);
                ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.TRADE_ADD, data);
            }else{
                // Only the player's own offer row responds, so the other player's items cannot be
                // removed from here.
                TradeDisplay selectedTrade = tradeDisplayLst.stream().filter(b -> b.hovered && b.isPlayers).findFirst().orElseGet(() -> null);
                if(selectedTrade != null) {
                    class_2540 data = new class_2540(Unpooled.buffer());
                    data.writeByte(selectedTrade.index);
                    data.writeInt(this.removeCount);
                    ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.TRADE_REMOVE, data);
                }
            }
            // Reports false even when a packet was sent.
            return false;
        }
    }

    public boolean charTyped(char c, int modifiers) {
        // OFFER_X gets the character first; TAKE_X sees it only if OFFER_X did not take it.
        if(OFFER_X.charTyped(c)) return true;
        if(TAKE_X.charTyped(c)) return true;
        return false;
    }

    public boolean keyPressed(int key, int scanCode, int modifiers) {
        if(OFFER_X.keyPressed(key, scanCode, modifiers)) return true;
        if(TAKE_X.keyPressed(key, scanCode, modifiers)) return true;
        // Keys not consumed by either widget fall through to the base screen handling.
        return super.keyPressed(key, scanCode, modifiers);
    }

    public void onClose() {
        // The server is told about the close before the base close logic runs.
        ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.CLOSE_TRADE, new class_2540(Unpooled.buffer()));
        super.onClose();
    }

    private void drawForeground(TradeInstance tradeInstance, int mouseX, int mouseY, float delta) {
        class_310.method_1551().method_1531().method_22813(BACKGROUND);
        blit(this.left, this.top, 0, 0, 202, 191);

        font.method_1729("Your Offer:", this.left + 5, this.top + 5,4210752);

        // Labels the lower row with the other player's name made possessive by GeneralUtil.
        font.method_1729(GeneralUtil.makePossessive(tradeInstance.otherPlayerName)+" Offer:", this.left + 5, this.top + 65, 4210752);
    }

    /**
     * Makes the final-confirm button visible and clickable once the trade reaches its confirm
     * stage; it depends on init having assigned finalConfirmButton.
     */
    public void setOnConfirm() {
        finalConfirmButton.visible = true;
        finalConfirmButton.active = true;
    }


    /**
     * One drawn slot in either offer row, holding its index into the offer or receive list and the
     * hover flag that the screen reads.
     */
    public static class TradeDisplay
    {
        private final int index;
        private final int x;
        private final int y;
        private boolean hovered;

        public boolean isPlayers;

        public TradeDisplay(int index, int x, int y, boolean isPlayers) {
            this.x = x;
            this.y = y;
            this.index = index;
            this.isPlayers = isPlayers;
        }


        public void render(TradeInstance trade, int mX, int mY, boolean enableLighting) {
            // Both x bounds are inclusive while the bottom y bound is exclusive. At x = 7, mX from
            // 7 to 23 counts as hovering, a span of 17 pixels, with 16 rows of mY.
            this.hovered = mX >= this.x && mX <= this.x + 16 && mY >= this.y && mY < this.y + 16;

            class_4493.method_22050();
            class_2371<class_1799> stacks = this.isPlayers?trade.getOffer():trade.getReceive();
            class_1799 stack = stacks.get(this.index);

            // Turned off while a typing widget is open, since that widget is drawn over the slots.
            if(enableLighting) {
                class_308.method_1450();
                class_308.method_1452(new class_4587().method_23760().method_23761());
            }

            itemRenderer.method_4026(class_310.method_1551().field_1724, stack, this.x, this.y);
            itemRenderer.method_4022(class_310.method_1551().field_1772, stack, this.x, this.y, null);
            itemRenderer.field_4730 = 0.0F;

            if (this.hovered) {
                // Fills the 16x16 cell with the overlay colour while the pointer is over it.
                class_332.fill(this.x, this.y, this.x + 16, this.y + 16, -2130706433);
            }

        }
    }
}
