/*
 * Draws the in-game overlay: floating experience drops, plus a ring around the screen centre that
 * fills as a spell cast progresses. render first draws and prunes the drops, then advances the
 * player's spell counter by the frame delta and clears it once cast progress reaches 1, and
 * finally draws the ring from the stored progress. The single shared INSTANCE keeps the drop list
 * between frames.
 */
package party.lemons.mmo.client.gui;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4068;

import org.lwjgl.opengl.GL11;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.gui.widget.XpDropWidget;
import party.lemons.mmo.common.player.PlayerData;
import party.lemons.mmo.common.skill.Skill;

public class GameHUD extends class_332 implements class_4068
{
	public static final GameHUD INSTANCE = new GameHUD();

	private final List<XpDropWidget> xpDrops = Lists.newArrayList();

	public void addXPDrop(Skill skill, int change)
	{
		// Every drop starts at the same point, x 5 and y 50.
		xpDrops.add(new XpDropWidget(5, 50, skill, change));
	}

	public void render(int mouseX, int mouseY, float delta)
	{
		xpDrops.forEach(xp -> xp.render(mouseX, mouseY, delta));
		// Pruned after the draw pass; a drop leaves the list once its alpha is at or below zero.
		xpDrops.removeIf(xp -> xp.alpha <= 0);

		class_1041 window = class_310.method_1551().method_22683();
		int x = window.method_4486() / 2;
		int y = window.method_4502() / 2;

		PlayerData playerData = Session.INSTANCE.getPlayerData();
		if(playerData.spellCounter != null)
		{
			Session.INSTANCE.getPlayerData().spellCounter.clientTick(delta);

			if(playerData.getCastProgress() >= 1)
			{
				// Resetting progress here means the ring is not drawn on the frame the cast
				// completes, because castProgress is then 0.
				playerData.spellCounter = null;
				playerData.setCastProgress(0);
			}
		}

		float castProgress = getCastProgress();

		if(castProgress > 0)
			drawCastProgress(x, y, 5, 15, 100, 100f * castProgress, 0, 360, -1);
	}

	private void drawCastProgress(int x, int y, int radius, int thickness, int maxsegments, float segments, int startAngle, int totalAngle, int direction)
	{
		if (segments <= 0) return;
		// The per-segment step in radians: 360 / 100 = 3.6 degrees.
		float angleChange = (float)((float)totalAngle /(float)maxsegments * (Math.PI/180f));
		float angle = (float)(startAngle * (Math.PI/180f));
		// a and b are the inner and outer points of the current edge. y is subtracted because
		// screen y grows downward, and angle 0 lies directly right of the centre.
		float ax = (float)(x + Math.cos(angle) * radius);
		float ay = (float)(y - Math.sin(angle) * radius);
		float bx = (float)(x + Math.cos(angle) * (radius + thickness));
		float by = (float)(y - Math.sin(angle) * (radius + thickness));

		float alpha = .5f;

		float cx, cy, dx, dy;
		// Blending with textures off lets the half-transparent black fill show through; both
		// settings are restored after the loop.
		RenderSystem.enableBlend();
		RenderSystem.disableTexture();
		RenderSystem.defaultBlendFunc();
		RenderSystem.color4f(0, 0, 0, alpha);
		// Each segment is a quad between radius 5 and radius 20 (5 + 15), drawn as triangles a-d-c
		// and a-d-b. Its outer edge c-d then becomes a-b for the next segment.
		for (int i = 0; i < segments; i++) {

			// With direction -1 the angle decreases, which moves clockwise on screen from the
			// right-hand side.
			angle = angle + direction * angleChange;
			cx = (float)(x + Math.cos(angle) * radius);
			cy = (float)(y - Math.sin(angle) * radius);
			dx = (float)(x + Math.cos(angle) * (radius + thickness));
			dy = (float)(y - Math.sin(angle) * (radius + thickness));

			class_289 tessellator = class_289.method_1348();
			class_287 bb = tessellator.method_1349();

			bb.method_1328(GL11.GL_TRIANGLE_STRIP, class_290.field_1576);

			bb.method_22912(ax, ay, 0).method_22915(0f, 0f, 0f, alpha).method_1344();
			bb.method_22912(dx, dy, 0).method_22915(0f, 0f, 0f, alpha).method_1344();
			bb.method_22912(cx, cy, 0).method_22915(0f, 0f, 0f, alpha).method_1344();

			bb.method_1326();
			class_286.method_1309(bb);

			bb.method_1328(GL11.GL_TRIANGLE_FAN, class_290.field_1576);

			bb.method_22912(ax, ay, 0).method_22915(0f, 0f, 0f, alpha).method_1344();
			bb.method_22912(dx, dy, 0).method_22915(0f, 0f, 0f, alpha).method_1344();
			bb.method_22912(bx, by, 0).method_22915(0f, 0f, 0f, alpha).method_1344();

			bb.method_1326();
			class_286.method_1309(bb);

			ax = cx;
			ay = cy;
			bx = dx;
			by = dy;
		}
		RenderSystem.enableTexture();
		RenderSystem.disableBlend();
	}

	public float getCastProgress()
	{
		return Session.INSTANCE.getPlayerData().getCastProgress();
	}
}
