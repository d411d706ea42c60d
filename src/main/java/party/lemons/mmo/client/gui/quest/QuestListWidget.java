/*
 * Lists every quest from QuestRef.QUEST_REGISTRY's ordered list as fixed-height rows in a scroll
 * panel and tracks which row the player picked. Each QuestEntry stores, during render, whether the
 * panel reported it hovered. A later click uses that stored flag to make the row the selection and
 * to call back into the owning QuestScreen so the log pane refreshes. Row tint is chosen on every
 * frame from the player's quest progress held by Session, so colours follow progress without
 * rebuilding the list.
 */
package party.lemons.mmo.client.gui.quest;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_310;
import net.minecraft.class_350;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.ScrollPanelWidget;
import party.lemons.mmo.common.quest.Quest;
import party.lemons.mmo.common.quest.QuestRef;

public class QuestListWidget extends ScrollPanelWidget<QuestListWidget.QuestEntry> {
    /**
     * Stays null until a row is clicked; QuestScreen.updateSelected reads it through getSelected.
     */
    private QuestEntry selected;
    private QuestScreen parent;
    public QuestListWidget(QuestScreen parent, int left, int top, int width, int height)
    {
        super(left, top, width, height);
        this.parent = parent;
        // The list is filled once at construction, so rows keep the registry's ordered-list order.
        for(Quest quest : QuestRef.QUEST_REGISTRY.getOrderedList())
        {
            this.addEntry(new QuestEntry(quest));
        }
    }
    
    @Override
    protected boolean clickElement(double x, double y, int button){
        return false;
    }

    @Override
    public int getEntryHeight() {
        return 18;
    }

    public QuestEntry getSelected() {
        return selected;
    }

    public class QuestEntry extends class_350.class_351<QuestEntry>
    {
        private final Quest quest;
        
        /**
         * Copied from the hovering argument on each render, so it reflects the last frame drawn
         * rather than the current mouse position.
         */
        private boolean hovered;
        public QuestEntry(Quest quest){
            this.quest = quest;
        }

        public Quest getQuest() {
            return quest;
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Uses the hover state from the last render instead of testing mouseX and mouseY, so
            // only a row the panel drew as hovered can be selected.
            if(hovered)
            {
                selected = this;
                // Must run after selected is set, because QuestScreen.updateSelected reads
                // getSelected to fill the log.
                parent.updateSelected();
                return false;
            }
            return false;
        }

        @Override
        public boolean isMouseOver(double mouseX, double mouseY) {
            return this.hovered;
        }

        @Override
        public void render(int index, int y, int x, int width, int height, int mouseX, int mouseY, boolean hovering, float delta) {
            this.hovered = hovering;
            class_310.method_1551().method_1531().method_22813(QuestScreen.BACKGROUND);

            // The complete test comes before the started test in the branches below, so a finished
            // quest gets the complete colour even when its progress is above 0.
            boolean isComplete = Session.INSTANCE.getPlayerData().getQuestProgress(this.quest) == Quest.COMPLETE;
            boolean started = Session.INSTANCE.getPlayerData().getQuestProgress(this.quest) > 0;
            // Shadows the outer selected field with a per-row flag.
            boolean selected = getSelected() == this;

            float r = 1f;
            float g = 1f;
            float b = 1f;

            // Hover tint wins over the progress colours unless the row is selected; the two hover
            // tints differ only in their green value.
            if(hovering && !selected)
            {
                if(isComplete)
                {
                    r = 137 / 255F;
                    g = 137 / 255F;
                    b = 215 / 255F;
                }
                else
                {
                    r = 137 / 255F;
                    g = 182 / 255F;
                    b = 215 / 255F;
                }
            }
            else
            {
                // A selected row with any progress gets 215,189,137. Unselected rows are green
                // when complete and a different orange when started. A row with no progress and no
                // selection stays white.
                if(isComplete && selected)
                {
                    r = 215 / 255F;
                    g = 189 / 255F;
                    b = 137 / 255F;
                }
                else if(isComplete)
                {
                    r = 147 / 255F;
                    g = 215 / 255F;
                    b = 137 / 255F;
                }
                else if(started && selected)
                {
                    r = 215 / 255F;
                    g = 189 / 255F;
                    b = 137 / 255F;
                }
                else if(started)
                {
                    r = 215 / 255F;
                    g = 168 / 255F;
                    b = 137 / 255F;
                }
                else if(selected)
                {
                    r = 215 / 255F;
                    g = 215 / 255F;
                    b = 137 / 255F;
                }
            }

            // The tint multiplies the texture blit below; it is reset to white after the text so
            // later drawing is not tinted.
            RenderSystem.color3f(r, g, b);

            // Draws a 109x18 strip from BACKGROUND at u=8, v=238, matching the list width given by
            // QuestScreen and getEntryHeight.
            blit(x, y, 8, 238, 109, 18);

            // The quest name sits 3 pixels right and 4 down inside the row, in a fixed light
            // colour.
            class_310.method_1551().field_1772.method_1720(this.quest.getName(), x + 3, y + 4, 0xefefef);

            RenderSystem.color3f(1, 1, 1);
        }
    }
}
