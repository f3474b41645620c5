/*
 * Wraps one Android Paint per colour. The text size and every coordinate are scaled by
 * mGraphics.zoomLevel on the way to the canvas, and measured widths are scaled back, so callers
 * stay in game units.
 */
package CLib;

import android.graphics.Paint;

import Main.GameCanvas;

/**
 * A text style: one colour at the game's text size. y is the top of the line.
 */
public class mFont {
    public static final mFont tahoma_7_black = new mFont(0xff000000);
    public static final mFont tahoma_7_white = new mFont(0xffffffff);
    /**
     * The colours that items' names and detail lines name by index.
     */
    public static final mFont[] fontColor = { tahoma_7_white, new mFont(0xff44dd44),
            new mFont(0xff55aaff), new mFont(0xffffdd33), new mFont(0xffff5544),
            new mFont(0xffcc66ff), new mFont(0xffaaaaaa) };

    private final Paint paint = new Paint();

    public mFont(int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextSize(12 * mGraphics.zoomLevel);
    }

    public int getWidth(String s) {
        // The pixel width is truncated before the division, so at zoom 2 a text 25 pixels wide
        // measures 12 units.
        return (int) paint.measureText(s) / mGraphics.zoomLevel;
    }

    /**
     * Wraps the text at spaces into lines no wider than width; a longer word keeps a line of its
     * own.
     */
    public String[] splitFontArray(String s, int width) {
        mVector lines = new mVector();
        String line = "";
        for (String word : s.split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            // For example, with "aa bb cc" where only "aa bb" fits, "aa bb" is pushed when "cc"
            // would overflow, and "cc" starts the next line. The first word of a line is never
            // tested.
            if (!line.isEmpty() && getWidth(next) > width) {
                lines.addElement(line);
                next = word;
            }
            line = next;
        }
        lines.addElement(line);
        return lines.toArray(new String[0]);
    }

    /**
     * align: 0 left, 1 right, 2 centre on x.
     */
    public void drawString(mGraphics g, String s, int x, int y, int align, boolean isColor) {
        g.g.drawString(s, x * mGraphics.zoomLevel,
                (y + GameCanvas.hText) * mGraphics.zoomLevel - (int) paint.descent() - 1, align,
                paint, isColor);
    }
}
