/*
 * Builds the quest screen: a centred frame with the shared inventory buttons, a quest list on the
 * left and a journal pane on the right. Picking a row in QuestListWidget calls updateSelected,
 * which pushes that row's quest into QuestLogWidget. Both widgets are rebuilt on every init, so a
 * selection does not carry over a re-init.
 */
package party.lemons.mmo.client.gui.quest;

import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;

import party.lemons.mmo.client.util.GuiUtil;

public class QuestScreen extends class_437 {
    public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/quests.png");

    protected int screenWidth = 176;
    protected int screenHeight = 166;
    protected int left;
    protected int top;

    private QuestListWidget questList;
    private QuestLogWidget questLog;

    public QuestScreen() {
        super(new class_2585("quests"));
    }

    @Override
    protected void init() {
        super.init();
        this.minecraft.field_1774.method_1462(true);
        this.buttons.clear();
        // Centres a 176x166 frame; in a 400x300 window, left is 112 and top is 67.
        this.left = (this.width - this.screenWidth) / 2;
        this.top = (this.height - this.screenHeight) / 2;

        GuiUtil.addInventoryButtons(buttons, children, left, top);

        questList = new QuestListWidget(this, left + 6, top + 5, 109, 110);
        this.children.add(questList);

        questLog = new QuestLogWidget(class_310.method_1551().field_1772, left + 135, top + 5, 147, 113);
        this.children.add(questLog);
    }


    @Override
    public void render(int mouseX, int mouseY, float delta) {
        this.renderBackground();
        class_310.method_1551().method_1531().method_22813(QuestScreen.BACKGROUND);
        // The two blits draw the list backdrop and the wider log backdrop side by side from one
        // texture, before the widgets so the widgets appear on top.
        blit(left, top, 126, 120, 129, 120);
        blit(left + 130, top, 92, 0, 164, 120);

        questList.render(mouseX, mouseY, delta);
        questLog.render(mouseX, mouseY, delta);

        super.render(mouseX, mouseY, delta);
        // Only the first hovered button gets a tooltip, drawn after super.render so it sits over
        // the buttons.
        for(class_339 btn : this.buttons){
            if (btn.isHovered()) {
                btn.renderToolTip(mouseX, mouseY);
                break;
            }
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        return super.mouseScrolled(mouseX, mouseY, amount);
    }

    public void updateSelected()
    {
        questLog.setQuest(questList.getSelected().getQuest());
    }
}
