/*
 * Shows a quest's journal text in a scroll panel, one entry per wrapped line, drawn at 80% size.
 * QuestScreen calls setQuest with the chosen quest. The text is fetched for the player's progress
 * on that quest at the moment of the call and stays until setQuest runs again.
 */
package party.lemons.mmo.client.gui.quest;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_350;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.ScrollPanelWidget;
import party.lemons.mmo.common.quest.Quest;

public class QuestLogWidget extends ScrollPanelWidget<QuestLogWidget.TextEntry> {
    private final class_327 font;
    private Quest quest;

    private static final float SCALE = .8f;

    public QuestLogWidget(class_327 font, int left, int top, int width, int height) {
        super(left, top, width, height);
        this.font = font;
        // Moves the scroll bar 3 pixels left of where the base panel places it.
        this.scrollBarX -= 3;
    }

    public void setQuest(Quest quest)
    {
        // Old lines are cleared first, so switching quests replaces the log instead of appending
        // to it.
        this.children().clear();
        for(class_2561 text : quest.getJournalText(class_310.method_1551().field_1724, Session.INSTANCE.getPlayerData().getQuestProgress(quest)))
        {
            String displayText = text.method_10863();

            // Wraps each journal entry to 180 pixels of unscaled font width; at the 0.8 scale that
            // covers 144 pixels on screen.
            List<String> displayLines = font.method_1728(displayText, 180);
            for(String s : displayLines)
            {
                this.addEntry(new TextEntry(s));
            }
        }
    }

    @Override
    protected boolean clickElement(double x, double y, int button){
        return false;
    }

    @Override
    public int getEntryHeight() {
        // Height comes from measuring a fixed sample string with the font at width 1000, then
        // shrinking it by SCALE and truncating to int, so rows match the shrunk text.
        return (int)(font.method_1713("@@@@@@", 1000) * SCALE);
    }

    public class TextEntry extends class_350.class_351<TextEntry>{

        private final String text;
        public TextEntry(String text){
            this.text = text;
        }

        @Override
        public boolean isMouseOver(double mouseX, double mouseY) {
            return false;
        }

        public String getText()
        {
            return text;
        }

        public void render(int index, int y, int x, int width, int height, int mouseX, int mouseY, boolean hovering, float delta) {
            RenderSystem.pushMatrix();
            RenderSystem.scalef(SCALE, SCALE, 1);

            // Coordinates are divided by SCALE because the matrix is scaled; x=100 becomes 125,
            // which lands back at 100 on screen.
            font.method_1729(this.text, x / SCALE, y / SCALE,  0);

            RenderSystem.popMatrix();
        }
    }
}
