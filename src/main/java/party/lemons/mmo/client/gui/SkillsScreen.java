/*
 * Lists every skill in SkillRef.SKILL_REGISTRY in two columns over a textured background,
 * alongside the shared inventory tab buttons, and writes the player's power level beneath them.
 * Its container is empty, so everything shown comes from the registry and the session's player
 * data.
 */
package party.lemons.mmo.client.gui;

import net.minecraft.class_1703;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4493;
import net.minecraft.class_465;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.SkillDisplayWidget;
import party.lemons.mmo.client.util.ContainerEmpty;
import party.lemons.mmo.client.util.GuiUtil;
import party.lemons.mmo.common.skill.Skill;
import party.lemons.mmo.common.skill.SkillRef;

public class SkillsScreen extends class_465<class_1703>
{
	public static final class_2960 BACKGROUND = new class_2960("mmoclient", "textures/gui/skills.png");

	public SkillsScreen()
	{
		super(new ContainerEmpty(), class_310.method_1551().field_1724.field_7514, new class_2585("Skills"));
	}

	@Override
	protected void init() {
		super.init();

		GuiUtil.addInventoryButtons(this.buttons, this.children, field_2776, field_2800);

		int xx = 5;
		int yy =20;
		boolean isRight = false;
		// Skills fill the left column, then the right, 55 pixels apart, with rows 30 apart,
		// starting at field_2776 + 38, field_2800 + 20. The third skill opens the second row at
		// field_2776 + 38, field_2800 + 50.
		for(Skill skill : SkillRef.SKILL_REGISTRY)
		{
			addButton(new SkillDisplayWidget(this.field_2776 + 33 + xx, this.field_2800 + yy, skill));

			if(isRight)
			{
				yy+=30;
				xx = 5;
				isRight = false;
			}
			else
			{
				xx +=55;
				isRight = true;
			}
		}
	}

	@Override
	protected void method_2389(float delta, int mouseX, int mouseY) {
		class_4493.method_22000(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.method_1531().method_22813(BACKGROUND);
		int xx = field_2776;
		int yy = field_2800;
		class_4493.method_22056();
		this.blit(xx, yy, 0, 0, field_2792, field_2779);
		class_4493.method_22053();

		// Drawn in the background pass after the texture, at field_2776 + 50 and field_2800 + 150;
		// the level is read again every frame.
		class_310.method_1551().field_1772.method_1720("Power Level: " + Session.INSTANCE.getPlayerData().getPowerLevel(),  field_2776 + 50, field_2800 + 150, 0xFFFFFF);
	}

	@Override
	public void render(int x, int y, float delta) {
		this.renderBackground();
		super.render(x,y,delta);
		method_2380(x,y);
	}

	@Override
	protected void method_2388(int mouseX, int mouseY)
	{
		// Only the first hovered button gets a tooltip, in coordinates relative to field_2776 and
		// field_2800.
		for(class_339 btn : this.buttons)
		{
			if(btn.isHovered())
			{
				btn.renderToolTip(mouseX - field_2776, mouseY - field_2800);
				break;
			}
		}
	}
}
