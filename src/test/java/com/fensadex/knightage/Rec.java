/*
 * Records drawing as text for paint tests. Game code draws through mGraphics g, which wraps this
 * Graphics, and the three overrides append a line to calls instead of drawing.
 */
package com.fensadex.knightage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import CLib.Graphics;
import CLib.mGraphics;

/** Graphics that writes down what it is asked to draw; images are named by their size. */
public class Rec extends Graphics {
    public final List<String> calls = new ArrayList<>();
    public final mGraphics g = new mGraphics(this);

    public Rec() {
        // The superclass needs a Canvas, so a 1x1 bitmap backs it. Calls that are not overridden
        // here draw there and are not recorded.
        super(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    static String name(Bitmap b) {
        return b.getWidth() + "x" + b.getHeight();
    }

    @Override
    public void drawRegion(Bitmap src, int xs, int ys, int w, int h, int t, int x, int y, int anchor) {
        calls.add("region of " + name(src) + " " + xs + "," + ys + " " + w + "x" + h + " t" + t + " at " + x + "," + y);
    }

    @Override
    public void drawImage(Bitmap img, int x, int y, int anchor, boolean isColor) {
        calls.add("image " + name(img) + " at " + x + "," + y);
    }

    @Override
    public void drawString(String s, int x, int y, int align, Paint paint, boolean isColor) {
        // Only the text is kept; its position, alignment and paint are dropped.
        calls.add("text " + s);
    }
}
