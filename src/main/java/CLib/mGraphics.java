/*
 * Sits between the game's drawing and CLib.Graphics, which works in pixels. Each call multiplies
 * its positions and sizes by zoomLevel and passes them on; saveCanvas, restoreCanvas and endClip
 * pass straight through.
 */
package CLib;

import android.graphics.Bitmap;

/**
 * The game's drawing calls over CLib.Graphics. Coordinates are in game units: each is multiplied
 * by zoomLevel, the number of screen pixels to a unit, which is also the scale of the images.
 */
public class mGraphics {
    public static int zoomLevel = 1;
    public Graphics g;

    public mGraphics(Graphics g) {
        this.g = g;
    }

    private static Bitmap bitmap(mImage img) {
        // null when either the mImage or its loaded image is absent.
        return img == null || img.image == null ? null : img.image.image;
    }

    public void setColor(int c) {
        g.setColor(c);
    }

    public void fillRect(int x, int y, int w, int h, boolean isColor) {
        // isColor is not passed on here, unlike in drawRect.
        g.fillRect(x * zoomLevel, y * zoomLevel, w * zoomLevel, h * zoomLevel);
    }

    public void drawRect(int x, int y, int w, int h, boolean isColor) {
        g.drawRect(x * zoomLevel, y * zoomLevel, w * zoomLevel, h * zoomLevel, isColor);
    }

    public void drawImage(mImage img, int x, int y, int anchor, boolean isColor) {
        g.drawImage(bitmap(img), x * zoomLevel, y * zoomLevel, anchor, isColor);
    }

    public void drawRegion(mImage img, int x0, int y0, int w, int h, int transform, int x, int y,
            int anchor, boolean isColor) {
        // The source region is scaled as well, because images are held at zoomLevel scale;
        // transform goes through as given.
        g.drawRegion(bitmap(img), x0 * zoomLevel, y0 * zoomLevel, w * zoomLevel, h * zoomLevel,
                transform, x * zoomLevel, y * zoomLevel, anchor);
    }

    public void setClip(int x, int y, int w, int h) {
        g.setClip(x * zoomLevel, y * zoomLevel, w * zoomLevel, h * zoomLevel);
    }

    public void ClipRec(int x, int y, int w, int h) {
        g.clipRect(x * zoomLevel, y * zoomLevel, w * zoomLevel, h * zoomLevel);
    }

    public void translate(int x, int y) {
        g.translate(x * zoomLevel, y * zoomLevel);
    }

    public void saveCanvas() {
        g.saveCanvas();
    }

    public void restoreCanvas() {
        g.restoreCanvas();
    }

    public void endClip() {
        g.endClip();
    }

    /**
     * Takes back every translate made so far.
     */
    public static void resetTransAndroid(mGraphics g) {
        // The translation is read from Graphics in pixels, so it is undone through g.g directly;
        // translate would scale it a second time.
        g.g.translate(-g.g.getTranslateX(), -g.g.getTranslateY());
    }
}
