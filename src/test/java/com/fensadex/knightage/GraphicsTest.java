/*
 * drawRegion is checked through BoxCanvas, which copies every translate and rotate into its own
 * matrix and records the screen box of the last clip or path instead of drawing. place draws a
 * 10x20 region at 50,60 and reports where it lands for a given transform and anchor. The other
 * tests cover triangle filling, image sizes under zoom, and the byte layout of saved image
 * records.
 */
package com.fensadex.knightage;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CLib.Graphics;
import CLib.Image;
import CLib.Library_Images;
import CLib.mGraphics;
import CLib.mImage;
import Model.MainImage;
import Model.MainImageDataPartChar;

/** CLib's drawing and images, and the image records. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
    /** Follows its own matrix to tell where a region lands: the clip box on the screen. */
    static class BoxCanvas extends Canvas {
        /**
         * Mirrors only translate and rotate; a scale on the canvas would leave it out of step with
         * the real matrix.
         */
        Matrix m = new Matrix();
        final ArrayDeque<Matrix> saved = new ArrayDeque<>();
        RectF box;
        int color;

        BoxCanvas() {
            super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public int save() {
            // A copy is pushed because the pre calls below change m in place and would otherwise
            // alter the saved state too.
            saved.push(new Matrix(m));
            return super.save();
        }

        @Override
        public void restore() {
            m = saved.pop();
            super.restore();
        }

        @Override
        public void translate(float dx, float dy) {
            m.preTranslate(dx, dy);
            super.translate(dx, dy);
        }

        @Override
        public void rotate(float degrees) {
            m.preRotate(degrees);
            super.rotate(degrees);
        }

        @Override
        public boolean clipRect(int left, int top, int right, int bottom) {
            // super is not called, so nothing is clipped; the box is only mapped and kept.
            box = new RectF(left, top, right, bottom);
            // mapRect gives the axis-aligned bounds after rotation, so a 10x20 region turned 90
            // degrees reads as 20x10.
            m.mapRect(box);
            return true;
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            box = new RectF();
            path.computeBounds(box, true);
            m.mapRect(box);
            color = paint.getColor();
        }
    }

    static String place(int transform, int anchor) {
        BoxCanvas c = new BoxCanvas();
        // The source region starts at x 5, y 5 and is 10 wide and 20 high, taken from a 40x40
        // bitmap; the destination point is 50,60.
        new Graphics(c).drawRegion(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), 5, 5, 10, 20,
                transform, 50, 60, anchor);
        return Math.round(c.box.left) + "," + Math.round(c.box.top) + " " + Math.round(c.box.width()) + "x"
                + Math.round(c.box.height());
    }

    @Test
    public void drawRegionPutsTheAnchorPointOfTheTurnedBoxAtTheDestination() {
        // Anchors use the MIDP bits: 20 is TOP|LEFT, 3 is VCENTER|HCENTER, 40 is BOTTOM|RIGHT and
        // 17 is TOP|HCENTER. For anchor 3 the 10x20 box starts at 50-5, 60-10, that is 45,50.
        assertEquals("50,60 10x20", place(Graphics.TRANS_NONE, 20));
        assertEquals("45,50 10x20", place(Graphics.TRANS_NONE, 3));
        assertEquals("40,40 10x20", place(Graphics.TRANS_NONE, 40));
        assertEquals("45,60 10x20", place(Graphics.TRANS_NONE, 17));
        assertEquals("50,60 20x10", place(Graphics.TRANS_ROT90, 20));
        // Turned 270 degrees the box is 20x10, so centring it on 50,60 puts its corner at 40,55.
        assertEquals("40,55 20x10", place(Graphics.TRANS_ROT270, 3));
        assertEquals("40,40 10x20", place(Graphics.TRANS_ROT180, 40));
    }

    @Test
    public void aTriangleAfterATranslateIsMovedOnceInTheOpaqueColourSet() {
        BoxCanvas c = new BoxCanvas();
        Graphics g = new Graphics(c);
        g.translate(10, 20);
        g.setColor(10, 20, 30);
        g.fillTriangle(0, 0, 30, 0, 0, 40);
        // The triangle spans 0..30 by 0..40, so one translate of 10,20 gives 10..40 by 20..60;
        // applying the translate twice would give 20..50.
        assertEquals(new RectF(10, 20, 40, 60), c.box);
        // Color.rgb sets alpha to 255, so this also checks that the colour is opaque.
        assertEquals(Color.rgb(10, 20, 30), c.color);
    }

    @Test
    public void imagesFromAssetsAndBytesHaveTheirSize() throws Exception {
        Play.start();
        Image fromAsset = Image.createImage("interface/glass.png");
        byte[] bytes;
        try (InputStream in = TemMidlet.asset.open("interface/glass.png")) {
            bytes = in.readAllBytes();
        }
        // the image sits after three other bytes
        byte[] buffer = new byte[bytes.length + 3];
        System.arraycopy(bytes, 0, buffer, 3, bytes.length);
        // Offset 3 and the image's length pick the image out of the padded buffer.
        Image fromBytes = Image.createImage(buffer, 3, bytes.length);
        assertEquals(28, fromAsset.getWidth());
        assertEquals(34, fromBytes.getHeight());
        // At zoom 2, getWidth and getHeight halve, 28 to 14 and 34 to 17, while _getWidth keeps
        // the bitmap's 28; zoomLevel is static, hence the reset in finally.
        mGraphics.zoomLevel = 2;
        try {
            assertEquals(14, fromAsset.getWidth());
            assertEquals(17, fromBytes.getHeight());
            assertEquals(28, fromAsset._getWidth());
        } finally {
            mGraphics.zoomLevel = 1;
        }

        // mImage takes the path with a leading slash, and the MainImage records the same 28x34.
        MainImage main = new MainImage(mImage.createImage("/interface/glass.png"));
        assertEquals(28, main.w);
        assertEquals(34, main.h);

        Bitmap blank = (Bitmap) Play.get(Library_Images.createImage(4, 3), "bitmap");
        assertEquals(Bitmap.Config.ARGB_8888, blank.getConfig());
        assertEquals(12, blank.getWidth() * blank.getHeight());
        // A new bitmap starts fully transparent, so its pixel is 0.
        assertEquals(0, blank.getPixel(1, 1));
    }

    @Test
    public void getSaveDataWritesVersionImageAndDataInOrder() throws Exception {
        MainImageDataPartChar part = new MainImageDataPartChar(new byte[] { 1, 2, 3 }, new byte[] { 9 }, (byte) 0,
                (short) 4, (short) 7);
        // The stream holds short 7, the image length as an int, the image bytes, the data length
        // as a short, then the data. The 2 bytes skipped are image bytes 2 and 3, and the
        // arguments 0 and 4 do not appear in the stream.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(part.getSaveData().toByteArray()));
        assertEquals(7, in.readShort());
        assertEquals(3, in.readInt());
        assertEquals(1, in.readByte());
        in.skipBytes(2);
        assertEquals(1, in.readShort());
        assertEquals(9, in.readByte());
        assertEquals(-1, in.read());

        // with no data the stream stops after the image
        part.isData = null;
        // With isData null the stream holds 2 bytes of version, 4 of length and 3 of image, 9 in
        // all, with no data length after them.
        assertEquals(2 + 4 + 3, part.getSaveData().size());
    }
}
