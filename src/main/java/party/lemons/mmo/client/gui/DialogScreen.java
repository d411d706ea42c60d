/*
 * Shows a dialog, with the current line or its choice buttons on the right and earlier lines in a
 * 120-pixel history column on the left. setCurrent moves the previous line, with the option that
 * was picked, onto the history stack and rebuilds the buttons for the new type; a CLOSE type
 * closes the screen. Each button sends its choice index to the server as one byte and records it
 * in choiceIndex, which the next setCurrent uses to pick the history text. Each frame, drawing
 * works out the hovered history entry again and shows its full text as a tooltip.
 */
package party.lemons.mmo.client.gui;

import com.google.common.collect.Lists;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Stack;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import party.lemons.mmo.client.util.DrawUtil;
import party.lemons.mmo.common.dialog.DialogType;
import party.lemons.mmo.common.network.MMONetwork;

public class DialogScreen extends class_437 {

	/**
	 * The oldest entries sit at index 0; drawDialog trims this stack back to 18 entries.
	 */
	private Stack<DialogLine> history = new Stack<>();
	private DialogType currentType;
	private String currentTitle;
	private String[] currentText;
	private int choiceIndex = 0;
	private DialogLine hoverHistory = null;

	private final DialogType initType;
	private final String initTitle;
	private final String[] initText;

	public DialogScreen(DialogType type, String title, String... text)
	{
		super(new class_2585("Dialog"));

		initText = text;
		initTitle = title;
		initType = type;
	}

	@Override
	protected void init()
	{
		super.init();
		if(currentType == null) // a resize re-runs init: keep the dialog where it is
			setCurrent(initType, initTitle, initText);
		makeButtons();
	}

	@Override
	public void render(int x, int y, float delta)
	{
		this.renderBackground();
		// Darkens the 120-pixel history column, then shades its 17-pixel header strip a second
		// time on top.
		this.fillGradient(0, 0, 120, this.height, -1072689136, -804253680);
		this.fillGradient(0, 0, 120, 17, -1072689136, -804253680);

		this.drawCenteredString(class_310.method_1551().field_1772, "History", 60, 5, 16777215);

		super.render(x,y,delta);

		drawDialog(x, y);

		// Drawn last so the tooltip covers the buttons and the dialog text.
		if(hoverHistory != null)
		{
			hoverHistory.drawHover(class_310.method_1551().field_1772, x, y);
		}
	}

	private void drawDialog(int mouseX, int mouseY)
	{
		class_327 textRenderer = class_310.method_1551().field_1772;

		// Only one entry is dropped per call, so after a single push the history is back to 18 on
		// the next frame.
		if(history.size() > 18)
			history.remove(0);

		int yy = 25;
		int xx = 5;
		// Cleared every frame so the tooltip disappears once the mouse leaves every row.
		hoverHistory = null;
		for(int i = 0; i<history.size(); i++)
		{
			// A row counts as hovered when the mouse is left of x 120 and within its first 10
			// pixels. For a one-line entry the next row starts 12 pixels lower (9 plus 3), so the
			// first row covers y 25 to 35.
			if(mouseX < 120 && mouseY >= yy && mouseY <= yy + 10)
			{
				this.fillGradient(0, yy-2 , 120, yy + 10, -1068017833, -797279622);
				hoverHistory = history.get(i);
			}

			yy += history.get(i).draw(textRenderer, xx, yy, false, i) + 3;
		}

		if(currentType == DialogType.SINGLE)
		{
			// Built fresh each frame without the title prefix, because the title is drawn
			// separately above the box.
			DialogLine currentLine = new DialogLine(false, currentTitle, currentText[0]);
			this.fillGradient(123 , 38, this.width - 2, 40 + currentLine.getHeight(true, textRenderer), -1072689136, -804253680);

			currentLine.draw(textRenderer, 125, 40, true, 0);

			// bX is the middle of the area right of x 123; with a width of 427 it is 123 + 152 =
			// 275. The title's backing box reaches 2 pixels past the text on each side.
			int bX = 123 + (this.width - 123)/2;
			int strWidth = textRenderer.method_1727(currentLine.title);
			this.fillGradient(bX - strWidth/2 - 2, 27, bX + strWidth/2 + 2, 38, -1072689136, -804253680);

			this.drawCenteredString(textRenderer, currentLine.title, 123 + (this.width - 123)/2, 29, 16777215);
		}
	}

	public void setCurrent(DialogType type, String title, String... text)
	{
		if(currentType != null)
		{
			// Records the option picked for the line being replaced; for SINGLE this is
			// currentText[0], since choiceIndex stays 0.
			history.push(new DialogLine(true, currentTitle, currentText[choiceIndex]));
		}

		this.currentType = type;
		this.currentTitle = title;
		this.currentText = text;

		// This must follow the field updates, because the buttons are built from currentType and
		// currentText.
		makeButtons();

		if(type == DialogType.CLOSE)
			class_310.method_1551().method_1507(null);

		// Reset last so that the first option counts as chosen until a button sets another.
		choiceIndex = 0;
	}

	private void makeButtons()
	{
		// Clearing both lists first lets init and setCurrent each rebuild without duplicates,
		// including when init calls this right after setCurrent.
		this.buttons.clear();
		this.children.clear();

		if(currentType == DialogType.MULTI)
		{
			int yy = 150;
			int i = 0;
			for(String s : currentText)
			{
				// Copied into a final local because the lambda cannot capture the changing loop
				// counter.
				final int finalI = i;
				this.addButton(new class_4185(125, yy, 200, 20, s, b ->
				{
					choiceIndex = finalI;
					class_2540 data = new class_2540(Unpooled.buffer());
					data.writeByte(finalI);
					ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.DIALOG_RESULT, data);
				}));
				// Choice buttons stack downward from y 150, 22 pixels apart.
				yy += 22;
				i++;
			}
		}
		else if(currentType == DialogType.SINGLE)
		{
			this.addButton(new class_4185(125, 150, 200, 20, "Continue", b ->
			{
				class_2540 data = new class_2540(Unpooled.buffer());
				data.writeByte(0);
				ClientSidePacketRegistry.INSTANCE.sendToServer(MMONetwork.DIALOG_RESULT, data);
			}));
		}
	}

	private static class DialogLine {

		public final String title;
		public final String text;
		public final String displayText;

		/**
		 * Filled once by makeText and then reused, so whether the first draw or getHeight call is
		 * for the current line decides truncation for the line's whole lifetime.
		 */
		private List<String> drawStrings = null;

		public DialogLine(boolean addTitle, String title, String text)
		{
			this.title = title;
			this.text = text;

			if(addTitle)
				displayText = title + ": " + text;
			else
				displayText =  text;
		}

		protected int getColor(boolean isCurrent, int index)
		{
			// The current line is white; history rows alternate between two colours by index
			// parity.
			int color = 8224125;

			if(isCurrent)
				color = 16777215;
			else if(index % 2 == 0)
				color = 10395294;

			return color;
		}

		public int draw(class_327 textRenderer, int x, int y, boolean isCurrent, int index)
		{
			int i = 0;
			int color = getColor(isCurrent, index);

			makeText(isCurrent, textRenderer);

			for(String s : drawStrings)
			{
				textRenderer.method_1729(s, x, y + i * 9, color);
				i++;
			}

			// Height in pixels, at 9 per line; drawDialog uses it to place the next row.
			return 9*drawStrings.size();
		}

		private void makeText(boolean isCurrent, class_327 textRenderer)
		{
			if(drawStrings == null)
			{
				// History text over 20 characters is cut to its first 20, with newlines turned
				// into spaces, plus "...": a 25-character line shows 23 characters. Anything else
				// wraps at 300 pixels.
				if(!isCurrent && displayText.length() > 20)
					drawStrings = Lists.newArrayList(displayText.substring(0, 20).replaceAll("\n", " ") + "...");
				else
					drawStrings = textRenderer.method_1728(displayText, 300);
			}
		}

		public int getHeight(boolean b, class_327 textRenderer)
		{
			makeText(b, textRenderer);

			return 9*drawStrings.size();
		}

		public void drawHover(class_327 textRenderer, int x, int y)
		{
			// Wraps the full displayText rather than the cached lines, so hovering a truncated
			// history row reveals the whole text.
			List<String> strs = textRenderer.method_1728(displayText, 300);
			List<class_2561> text = Lists.newArrayList();

			for(String s : strs)
				text.add(new class_2585(s));

			DrawUtil.renderTextTooltip(text, x, y);

		}
	}

}
