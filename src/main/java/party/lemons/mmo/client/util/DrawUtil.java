/*
 * Static client drawing helpers: tooltip boxes built from gradient-filled quads, stack amount
 * text, custom item rendering for the bank chest and armour items, and text labels placed in the
 * world. Both tooltip renderers share one layout and one drawing sequence; while drawing they set
 * the static blitOffset and the item renderer's field_4730 to 300, and reset both to 0 afterwards.
 * fillGradient reads blitOffset as the z of every vertex, so its quads take whatever depth the
 * caller set. renderTextTooltip also stores where its text starts in tooltipX/tooltipY, and
 * drawSpellTooltip reads those right after calling it to place item icons, so that read must
 * follow the call.
 */
package party.lemons.mmo.client.util;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1041;
import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4493;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_824;
import net.minecraft.class_918;

import party.lemons.mmo.client.render.feature.MMOArmorRenderLayer;
import party.lemons.mmo.client.render.model.ArmorModel;
import party.lemons.mmo.common.block.BlockRef;
import party.lemons.mmo.common.block.te.BankChestBlockEntity;
import party.lemons.mmo.common.item.StackableItem;
import party.lemons.mmo.common.item.armor.MMOArmour;
import party.lemons.mmo.common.npc.NPCEntity;
import party.lemons.mmo.common.spell.Spell;
import party.lemons.mmo.common.util.NumberUtil;

public class DrawUtil
{
    /**
     * Z value for every fillGradient vertex: 300 while a tooltip draws, 0 otherwise.
     */
    private static int blitOffset;
    /**
     * Only renderTextTooltip writes these; the List<String> renderTooltip leaves them holding the
     * previous tooltip's values.
     */
    private static int tooltipX, tooltipY; // where the last tooltip's text starts, once kept on screen

    /**
     * Both fonts are fetched once, when the class initialises, by identifier in the mmoclient
     * namespace; SMALL_FONT draws the amounts in drawStackedAmount.
     */
    public static class_327 SMALL_FONT = class_310.method_1551().method_1568().method_2019(new class_2960("mmoclient", "small_font"));
    public static class_327 VERY_SMALL_FONT = class_310.method_1551().method_1568().method_2019(new class_2960("mmoclient", "very_small_font"));

    /**
     * A null spell draws nothing. Otherwise the box holds the name and a formatting-prefixed
     * "Level N" line, plus two reserved lines when the spell has required items.
     */
    public static void drawSpellTooltip(Spell spell, int x, int y)
    {
        if(spell == null)
            return;

        // The list that comes back has the item lines appended to it below.
        List<class_2561> tipText = Lists.newArrayList(new String[]{ spell.getName(), class_124.field_1080 + "Level " + spell.getRequiredLevel()}).stream().map(class_2585::new).collect(Collectors.toList());
        if(spell.getRequiredItems().length != 0)
        {
            // blank lines reserve room for the required item icons
            tipText.add(new class_2585(""));
            // The run of spaces gives this line a width of its own, so the box can be wider than a
            // short name alone would make it.
            tipText.add(new class_2585("                "));
        }
        renderTextTooltip(tipText, x, y);
        // The first icon lands at tooltipX - 2 (-9 then +7). tooltipY + 24 sits inside the
        // reserved lines: text lines start at +0, +12, +22 and +32 from the origin.
        int iconX = tooltipX - 9;
        for(class_1799 stack : spell.getRequiredItems())
        {
            // Both calls draw the same stack at the same position.
            class_310.method_1551().method_1480().method_4023(stack, iconX + 7, tooltipY + 24);
            class_310.method_1551().method_1480().method_4025(class_310.method_1551().field_1772, stack, iconX + 7, tooltipY + 24);
            // Icons sit 16 apart, so the third one is at tooltipX + 30.
            iconX += 16;
        }

    }

    /**
     * The amount is displayString when it is non-null, otherwise the stack's StackableItem count
     * formatted by NumberUtil.intToPostfixString. The text is right-aligned with its right edge at
     * x + 16 and is drawn at y + 9.
     */
    public static void drawStackedAmount(class_1799 itemStack, int x, int y, String displayString) {
        class_4587 matrixStack = new class_4587();
        // The z lift is measured from the item renderer's current field_4730, so it moves with the
        // 300 the tooltips set.
        matrixStack.method_22904(0.0D, 0.0D, class_310.method_1551().method_1480().field_4730 + 200.0F);
        // The text is queued into this buffer, and the method_22993 call works on it before the
        // method returns.
        class_4597.class_4598 immediate = class_4597.method_22991(class_289.method_1348().method_1349());
        String s = displayString == null ? NumberUtil.intToPostfixString(StackableItem.getCount(itemStack)) : displayString;
        // x + 19 - 3 - width puts the right edge at x + 16: text 10 wide starts at x + 6.
        SMALL_FONT.method_22942(s, (float)(x + 19 - 3 - SMALL_FONT.method_1727(s)), (float)(y + 6 + 3), 16445535, true, matrixStack.method_23760().method_23761(), immediate, false, 0, 15728880);
        immediate.method_22993();
    }

    /**
     * Draws the box and its lines near the cursor and keeps the box inside the window's right and
     * bottom edges. An empty list draws nothing and leaves tooltipX/tooltipY unchanged.
     */
    public static void renderTextTooltip(final List<class_2561> text, final int x, final int y)
    {
        final class_327 textRenderer = class_310.method_1551().field_1772;
        final class_1041 window = class_310.method_1551().method_22683();
        if (!text.isEmpty())
        {
            // These four state changes are undone in the reverse steps after the text is drawn.
            RenderSystem.disableRescaleNormal();
            class_308.method_1450();
            RenderSystem.disableLighting();
            RenderSystem.disableDepthTest();
            int width = 0;
            for (class_2561 t : text) {

                // Width is measured on method_10851 and the widest line sets the box width.
                int textWidth = textRenderer.method_1727(t.method_10851());
                if (textWidth > width) {
                    width = textWidth;
                }
            }
            // The box starts 12 right of and 12 above the cursor.
            int dX = x + 12;
            int dY = y - 12;
            // One line is 8 high. Each further line adds 10, and 2 more are added once for the gap
            // under the first, so 3 lines give 8 + 2 + 20 = 30.
            int height = 8;
            if (text.size() > 1)
            {
                height += 2 + (text.size() - 1) * 10;
            }
            if (dX + width > window.method_4486())
            {
                // This flips the box to the cursor's left side. dX becomes x - 16 - width, so its
                // right edge ends 16 left of the cursor.
                dX -= 28 + width;
            }
            if (dY + height + 6 > window.method_4502())
            {
                // The bottom is pulled up to leave 6 pixels below it; the top is not clamped, so a
                // very tall box can start above the window.
                dY = window.method_4502() - height - 6;
            }
            // Recorded after both adjustments and before the draw loop advances dY.
            tooltipX = dX;
            tooltipY = dY;
            // Both offsets must be put back to 0 after drawing, or later fillGradient quads and
            // item draws keep the raised depth.
            blitOffset = 300;
            class_310.method_1551().method_1480().field_4730 = 300.0F;
            final int backgroundColour = -267386864;
            // Five background fills: one-pixel strips above and below, the main body, and
            // one-pixel strips left and right. Together they leave the four outer corner pixels
            // empty.
            fillGradient(dX - 3, dY - 4, dX + width + 3, dY - 3, backgroundColour, backgroundColour);
            fillGradient(dX - 3, dY + height + 3, dX + width + 3, dY + height + 4, backgroundColour, backgroundColour);
            fillGradient(dX - 3, dY - 3, dX + width + 3, dY + height + 3, backgroundColour, backgroundColour);
            fillGradient(dX - 4, dY - 3, dX - 3, dY + height + 3, backgroundColour, backgroundColour);
            fillGradient(dX + width + 3, dY - 3, dX + width + 4, dY + height + 3, backgroundColour, backgroundColour);
            // The border is inset one pixel inside the background. Its side columns shade from
            // start to end colour top to bottom, the top row uses the start colour and the bottom
            // row the end colour.
            final int borderStartColour = 1347420415;
            final int borderEndColour = 1344798847;
            fillGradient(dX - 3, dY - 3 + 1, dX - 3 + 1, dY + height + 3 - 1, borderStartColour, borderEndColour);
            fillGradient(dX + width + 2, dY - 3 + 1, dX + width + 3, dY + height + 3 - 1, borderStartColour, borderEndColour);
            fillGradient(dX - 3, dY - 3, dX + width + 3, dY - 3 + 1, borderStartColour, borderStartColour);
            fillGradient(dX - 3, dY + height + 2, dX + width + 3, dY + height + 3, borderEndColour, borderEndColour);


            for (int i = 0; i < text.size(); ++i)
            {
                final class_2561 txt = text.get(i);
                textRenderer.method_1720(txt.method_10863(), dX, dY, -1);
                // The first line gets 12 pixels of spacing and every later line gets 10, matching
                // the height formula above.
                if (i == 0)
                {
                    dY += 2;
                }
                dY += 10;
            }
            blitOffset = 0;
            class_310.method_1551().method_1480().field_4730 = 0.0f;
            RenderSystem.enableLighting();
            RenderSystem.enableDepthTest();
            class_308.method_22890();
            RenderSystem.enableRescaleNormal();
        }
    }

    /**
     * Fills the rectangle from (x1,y1) to (x2,y2) at z = blitOffset, blending from startColour
     * along the y1 edge to endColour along the y2 edge. Colours are ARGB ints with alpha in the
     * top byte: 0x80FF0000 unpacks to a ≈ 0.502, r = 1, g = b = 0.
     */
    public static void fillGradient(final int x1, int y1, final int x2, final int y2, final int startColour, final int endColour)
    {
        final float a = (startColour >> 24 & 0xFF) / 255.0f;
        final float r = (startColour >> 16 & 0xFF) / 255.0f;
        final float g = (startColour >> 8 & 0xFF) / 255.0f;
        final float b = (startColour & 0xFF) / 255.0f;
        final float a2 = (endColour >> 24 & 0xFF) / 255.0f;
        final float r2 = (endColour >> 16 & 0xFF) / 255.0f;
        final float g2 = (endColour >> 8 & 0xFF) / 255.0f;
        final float b2 = (endColour & 0xFF) / 255.0f;
        // Texturing, blending, alpha test and shade model are switched here for the quad and
        // switched back in reverse once it is drawn.
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.disableAlphaTest();
        RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
        RenderSystem.shadeModel(7425);
        class_289 tessellator = class_289.method_1348();
        final class_287 bb = tessellator.method_1349();
        // Four vertices form one quad, and the tessellator's method_1350 call below submits it.
        bb.method_1328(7, class_290.field_1576);
        // Vertex order is (x2,y1), (x1,y1), (x1,y2), (x2,y2): both y1 corners take the start
        // colour and both y2 corners the end colour.
        bb.method_22912(x2, y1, blitOffset).method_22915(r, g, b, a).method_1344();
        bb.method_22912(x1, y1, blitOffset).method_22915(r, g, b, a).method_1344();
        bb.method_22912(x1, y2, blitOffset).method_22915(r2, g2, b2, a2).method_1344();
        bb.method_22912(x2, y2, blitOffset).method_22915(r2, g2, b2, a2).method_1344();
        tessellator.method_1350();
        RenderSystem.shadeModel(7424);
        RenderSystem.disableBlend();
        RenderSystem.enableAlphaTest();
        RenderSystem.enableTexture();
    }

    /**
     * Turns the stack's lines into strings and draws them with the List<String> renderTooltip.
     */
    public static void renderTooltip(net.minecraft.class_1799 stack, int x, int y)
    {
        renderTooltip(getTooltipFromItem(stack), x, y);
    }
    public static List<String> getTooltipFromItem(class_1799 stack)
    {
        // The second argument depends on a client options flag: field_8935 when field_1827 is set,
        // otherwise field_8934.
        List<class_2561> list = stack.method_7950(class_310.method_1551().field_1724, class_310.method_1551().field_1690.field_1827 ? class_1836.class_1837.field_8935 : class_1836.class_1837.field_8934);
        List<String> tips = Lists.newArrayList();
        for(class_2561 text : list)
            tips.add(text.method_10863());

        return tips;
    }

    /**
     * Same layout, colours and depth handling as renderTextTooltip, but it measures and draws
     * plain strings and does not update tooltipX/tooltipY.
     */
    public static void renderTooltip(final List<String> list, final int x, final int y)
    {
        if (!list.isEmpty())
        {
            RenderSystem.disableRescaleNormal();
            class_308.method_1450();
            RenderSystem.disableLighting();
            RenderSystem.disableDepthTest();
            int maxWidth = 0;
            for (final String line : list) {
                final int lineWidth = class_310.method_1551().field_1772.method_1727(line);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }
            int tipX = x + 12;
            int tipY = y - 12;
            int tipHeight = 8;
            if (list.size() > 1) {
                tipHeight += 2 + (list.size() - 1) * 10;
            }
            class_1041 window = class_310.method_1551().method_22683();
            // Same right-edge flip and bottom clamp as renderTextTooltip.
            if (tipX + maxWidth > window.method_4486()) {
                tipX -= 28 + maxWidth;
            }
            if (tipY + tipHeight + 6 > window.method_4502()) {
                tipY = window.method_4502() - tipHeight - 6;
            }
            blitOffset = 300;
            class_310.method_1551().method_1480().field_4730 = 300.0f;
            int backgroundColour = -267386864;
            fillGradient(tipX - 3, tipY - 4, tipX + maxWidth + 3, tipY - 3, backgroundColour, backgroundColour);
            fillGradient(tipX - 3, tipY + tipHeight + 3, tipX + maxWidth + 3, tipY + tipHeight + 4, backgroundColour, backgroundColour);
            fillGradient(tipX - 3, tipY - 3, tipX + maxWidth + 3, tipY + tipHeight + 3, backgroundColour, backgroundColour);
            fillGradient(tipX - 4, tipY - 3, tipX - 3, tipY + tipHeight + 3, backgroundColour, backgroundColour);
            fillGradient(tipX + maxWidth + 3, tipY - 3, tipX + maxWidth + 4, tipY + tipHeight + 3, backgroundColour, backgroundColour);
            int borderStartColour = 1347420415;
            int borderEndColour = 1344798847;
            fillGradient(tipX - 3, tipY - 3 + 1, tipX - 3 + 1, tipY + tipHeight + 3 - 1, borderStartColour, borderEndColour);
            fillGradient(tipX + maxWidth + 2, tipY - 3 + 1, tipX + maxWidth + 3, tipY + tipHeight + 3 - 1, borderStartColour, borderEndColour);
            fillGradient(tipX - 3, tipY - 3, tipX + maxWidth + 3, tipY - 3 + 1, borderStartColour, borderStartColour);
            fillGradient(tipX - 3, tipY + tipHeight + 2, tipX + maxWidth + 3, tipY + tipHeight + 3, borderEndColour, borderEndColour);
            for (int i = 0; i < list.size(); ++i) {
                final String string = list.get(i);
                class_310.method_1551().field_1772.method_1720(string, tipX, tipY, -1);
                if (i == 0) {
                    tipY += 2;
                }
                tipY += 10;
            }
            blitOffset = 0;
            class_310.method_1551().method_1480().field_4730 = 0.0f;
            RenderSystem.enableLighting();
            RenderSystem.enableDepthTest();
            class_308.method_22890();
            RenderSystem.enableRescaleNormal();
        }
    }

    /**
     * Returns true when it drew the stack itself and false to leave the stack to the caller. Only
     * two kinds are handled: the bank block's item, and MMOArmour whose isItemRender() is false.
     */
    public static boolean renderDynamicItem(class_1799 stack, class_4587 matrix, class_4597 consumerProvider, int light, int overlay)
    {
        class_1792 item =  stack.method_7909();

        // The item is compared by identity with the bank block's item.
        if(item == BlockRef.BANK.method_8389())
        {
            // Every bank item draws the one shared renderChestNormal block entity, so no per-stack
            // state reaches the chest model.
            class_824.field_4346.method_3552(renderChestNormal, matrix);
            return true;
        }

        if(item instanceof MMOArmour && !((MMOArmour)item).isItemRender()) {
            MMOArmour equipable = (MMOArmour) item;
            // One ArmorModel instance serves all armour stacks, so its parts are set for this
            // item's slot before each draw.
            MMOArmorRenderLayer.setModelParts(model, equipable.getSlot());
            // The transform chain scales by 1.5, rotates 180 degrees about class_1160.field_20703
            // and moves by (0.7, -0.3, 0). field_6166 then moves y by a further -1.0 and
            // field_6172 by -0.625; other slots get no extra shift.
            matrix.method_22905(1.5f, 1.5f, 1.5f);
            matrix.method_22907(class_1160.field_20703.method_23214(180.0f));
            matrix.method_22904(0.7f, -0.3f, 0.0f);
            switch (equipable.getSlot()) {
                case field_6166:
                    matrix.method_22904(0.0f, -1.0f, 0.0f);
                    break;

                case field_6172:
                    matrix.method_22904(0.0f, -0.625f, 0.0f);
                    break;
            }

            RenderSystem.enableDepthTest();
            // The texture flag is true only for slot field_6172. The last argument is
            // stack.method_7958().
            class_4588 consumer = class_918.method_23181(consumerProvider, model.method_23500(MMOArmorRenderLayer.getArmorTexture(equipable, equipable.getSlot() == class_1304.field_6172)), false, stack.method_7958());
            model.renderItem(matrix, consumer, light, overlay);
            return true;
        }

        return false;
    }

    /**
     * Draws only when the client player's method_6057(entity) holds. Labels start at y plus
     * entity.method_17682() plus 0.2, and each present label sits 0.25 above the one before it.
     * With level and subtitle both present, they use 0.25 and 0.5 and the name 0.75; with only a
     * name, it uses 0.25.
     */
    public static void renderNPCLabel(NPCEntity entity, double x, double y, double z, class_4587 matrixStack, class_4597 consumerProvider)
    {
        if(class_310.method_1551().field_1724.method_6057(entity))
        {
            y += entity.method_17682() + .2f;

            float offAmt = 0.25f;
            float offset = offAmt;

            if(entity.hasLevel())
            {
                drawLabel(entity,"<Level " + entity.getLevel() + ">",class_310.method_1551().field_1772, matrixStack, consumerProvider, offset, x, y, z);
                offset += offAmt;
            }

            if(entity.hasSubtitle())
            {
                drawLabel(entity,entity.getSubtitle(),class_310.method_1551().field_1772, matrixStack, consumerProvider, offset, x, y, z);
                offset += offAmt;
            }

            // The name line is skipped when the name is null or its string is empty.
            if(entity.method_5476() != null && !entity.method_5476().method_10863().isEmpty())
                drawLabel(entity,entity.method_5476().method_10863(),class_310.method_1551().field_1772, matrixStack, consumerProvider, offset, x, y, z);
        }

    }

    private static final BankChestBlockEntity renderChestNormal = new BankChestBlockEntity();

    /**
     * Draws nothing when the value from method_23168 is over 4096. Otherwise the text is drawn
     * twice at the same place: a first pass with the see-through flag and a background, then a
     * plain pass in colour -1 with no background.
     */
    public static void drawLabel(NPCEntity entity, String text, class_327 font, class_4587 matrixStack, class_4597 consumerProvider, float yOffset, double x, double y, double z) {
        double distance = class_310.method_1551().method_1561().method_23168(entity);
        if (distance <= 4096.0D) {
            // The see-through flag is the inverse of entity.method_21751().
            boolean seeThrough = !entity.method_21751();

            RenderSystem.enableBlend();
            RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);
            int light = 15728880;
            // Half of method_1713(text, 200) becomes the text's y within the label.
            int wrappedHeight = font.method_1713(text, 200) / 2;

            // Push and pop are paired, so the caller's matrix stack is unchanged afterwards.
            matrixStack.method_22903();
            // Only y is translated. x is added to the text's own x after scaling, and z is not
            // used.
            matrixStack.method_22904(0.0D, y + yOffset, 0.0D);

            matrixStack.method_22907(class_310.method_1551().method_1561().field_4686.method_23767());

            float scale = -0.025F;
            // Negative x and y scale flip the text, and the 0.025 factor makes 40 text units per
            // matrix unit.
            matrixStack.method_22905(scale, scale, -scale);


            class_1159 matrix4f = matrixStack.method_23760().method_23761();
            int halfWidth = font.method_1727(text) / 2;
            float opacity = class_310.method_1551().field_1690.method_19343(0.25f);

            // Only the alpha byte is set: an opacity of 0.25 gives 63, so the colour is
            // 0x3F000000.
            int backgroundColour = (int)(opacity * 255) << 24;

            font.method_22942(text, (float)x - halfWidth, wrappedHeight, 553648127, false, matrix4f, consumerProvider, seeThrough, backgroundColour, light);
            font.method_22942(text, (float)x - halfWidth, wrappedHeight, -1, false, matrix4f, consumerProvider, false, 0, light);
            matrixStack.method_22909();
        }
    }

    /**
     * Uses the global matrix stack and restores it with popMatrix. It draws a background quad and
     * then the text, centred on x. Depth writes stay off until the last text pass. When
     * translucent is false, depth testing is off and the text is drawn twice, first in 553648127
     * then in -1; when true, depth testing stays on and the text is drawn once in 553648127.
     */
    public static void renderFloatingText(class_327 textRenderer, String text, float x, float y, float z, int verticalOffset, float yaw, float pitch, boolean translucent)
    {
        RenderSystem.pushMatrix();
        RenderSystem.translatef(x, y, z);
        RenderSystem.normal3f(0.0F, 1.0F, 0.0F);
        RenderSystem.rotatef(-yaw, 0.0F, 1.0F, 0.0F);
        RenderSystem.rotatef(pitch, 1.0F, 0.0F, 0.0F);


        float scale = -0.025F;
        RenderSystem.scalef(scale, scale, -scale);

        RenderSystem.disableLighting();
        RenderSystem.depthMask(false);
        if (!translucent)
        {
            RenderSystem.disableDepthTest();
        }
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(class_4493.class_4535.SRC_ALPHA, class_4493.class_4534.ONE_MINUS_SRC_ALPHA, class_4493.class_4535.ONE, class_4493.class_4534.ZERO);


        // The quad spans x from -halfWidth - 1 to halfWidth + 1 and y from verticalOffset - 2 to
        // verticalOffset + wrappedHeight; text 40 wide gives x from -21 to 21.
        int halfWidth = textRenderer.method_1727(text) / 2;
        int wrappedHeight = textRenderer.method_1713(text, 200) / 2;

        RenderSystem.disableTexture();
        class_289 tessellator = class_289.method_1348();
        class_287 bufferBuilder = tessellator.method_1349();
        bufferBuilder.method_1328(7, class_290.field_1576);

        // The quad is black with alpha equal to this opacity.
        float opacity = class_310.method_1551().field_1690.method_19343(0.25f);

        bufferBuilder.method_22912(-halfWidth - 1, -2 + verticalOffset, 0.0D).method_22915(0.0F, 0.0F, 0.0F, opacity).method_1344();
        bufferBuilder.method_22912(-halfWidth - 1, wrappedHeight + verticalOffset, 0.0D).method_22915(0.0F, 0.0F, 0.0F, opacity).method_1344();
        bufferBuilder.method_22912(halfWidth + 1, wrappedHeight + verticalOffset, 0.0D).method_22915(0.0F, 0.0F, 0.0F, opacity).method_1344();
        bufferBuilder.method_22912(halfWidth + 1, -2 + verticalOffset, 0.0D).method_22915(0.0F, 0.0F, 0.0F, opacity).method_1344();

        tessellator.method_1350();

        RenderSystem.enableTexture();

        if (!translucent)
        {
            // -width / 2 centres the text on the translated origin.
            textRenderer.method_1729(text, -textRenderer.method_1727(text) / 2, verticalOffset, 553648127);
            RenderSystem.enableDepthTest();
        }
        RenderSystem.depthMask(true);

        textRenderer.method_1729(text, -textRenderer.method_1727(text) / 2, verticalOffset, translucent ? 553648127 : -1);


        RenderSystem.enableLighting();
        RenderSystem.disableBlend();
        // The colour is reset to opaque white so later draws are not tinted.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);


        RenderSystem.popMatrix();
    }

    /**
     * The one armour model shared by every armour stack drawn in renderDynamicItem.
     */
    private static ArmorModel model = new ArmorModel(1f);
}
