/*
 * Exposes integer-based drawing calls on top of an Android Canvas and one shared Paint. These
 * cover whole images, source regions with rotate/mirror transforms, text, shapes, clipping and
 * translation. Every drawing method writes through that Paint, so style, colour, alpha, text size
 * and alignment set by one call stay in effect for later calls until changed. A canvas must be
 * supplied through the constructor or setCanvas before any drawing call. Image placement uses
 * anchor bit flags, which drawImage and drawRegion turn into an offset from the given point to the
 * image's top-left corner.
 */
package CLib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.fensadex.knightage.TemMidlet;

public class Graphics {
    /**
     * Target of all drawing; stays null after the no-argument constructor until setCanvas is
     * called.
     */
    public Canvas canvas;
    /**
     * Shared by every draw call; methods switch its style and alignment and leave those changes in
     * place afterwards.
     */
    public Paint paint;
    /**
     * Running sums of the offsets passed to translate, reported by getTranslateX and
     * getTranslateY.
     */
    public int translateX = 0;
    public int translateY = 0;
    public static final int TRANS_NONE = 0;

    /**
     * Transform codes tested by drawRegion; any value not in its switch, TRANS_NONE included,
     * draws the region unrotated and unmirrored.
     */
    public static final int TRANS_MIRROR = 2;
    public static final int TRANS_MIRROR_ROT180 = 1;
    public static final int TRANS_MIRROR_ROT270 = 4;
    public static final int TRANS_MIRROR_ROT90 = 7;
    public static final int TRANS_ROT180 = 3;
    public static final int TRANS_ROT270 = 6;
    public static final int TRANS_ROT90 = 5;

    public static int DOTTED = 1;
    public static int SOLID = 0;

    /**
     * Leaves canvas null, so setCanvas must run before any drawing.
     */
    public Graphics() {
        paint = new Paint();
    }

    /**
     * Defaults the paint to antialiased stroke drawing with no path effect.
     */
    public Graphics(Canvas canvas) {
        this.canvas = canvas;
        paint= new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Anchor bit flags combined with OR; drawImage and drawRegion only recognise the exact sums
     * they test, such as TOP|LEFT = 20 or HCENTER|VCENTER = 3.
     */
    public static int HCENTER = 1;
    public static int VCENTER = 2;
    public static int LEFT = 4;
    public static int RIGHT = 8;
    public static int TOP = 16;
    public static int BOTTOM = 32;
    public  static int BASELINE = 64;

    /**
     * Copies the source rectangle into a new bitmap on every call and draws it unscaled at
     * (x_dest, y_dest); Bitmap.createBitmap throws if the rectangle leaves the source bounds.
     */
    public void drawRegion(Bitmap src, int x_src, int y_src, int width,
            int height, int x_dest, int y_dest, boolean isColor) {
        if (src == null) {
            return;
        }
        Bitmap b = Bitmap.createBitmap(src, x_src, y_src, width, height);
        canvas.drawBitmap(b, x_dest, y_dest, null);
    }

    public void drawRegion(Bitmap src, int x_src, int y_src, int width,
            int height, int transform, int x_dest, int y_dest) {
        // anchor TOP | LEFT
        drawRegion(src, x_src, y_src, width, height, transform, x_dest, y_dest, 20);
    }

    /**
     * Draws the width x height rectangle at (x_src, y_src) of src with a TRANS_* transform, so
     * that the transformed box sits at the anchor point (x_dest, y_dest). No copy is made: the
     * canvas is rotated or mirrored about the box's top-left corner, clipped to the region, and
     * the whole source is drawn shifted under that clip.
     */
    public void drawRegion(Bitmap src, int x_src, int y_src, int width,
            int height, int transform, int x_dest, int y_dest, int anchor) {
        if (src == null) {
            return;
        }
        // Paired with the restore at the end so the rotation, mirroring and clip never reach later
        // draw calls.
        canvas.save();
        
        // Starts as the full box size and is cut down below to the offset from the anchor point.
        int anchor_w = width, anchor_h = height;
       
        // rotated by 90 or 270 degrees: the anchor box has swapped sides
        if (transform == TRANS_ROT90 || transform == TRANS_ROT270 || transform == TRANS_MIRROR_ROT90 || transform == TRANS_MIRROR_ROT270) {
            anchor_w = height;
            anchor_h = width;
        }
        
        // offset from the anchor point to the top-left corner
        if (anchor == 3) { // VCENTER | HCENTER
            anchor_w /= 2;
            anchor_h /= 2;
        } else if (anchor == 6) { // VCENTER | LEFT
            anchor_w = 0;
            anchor_h /= 2;
        } else if (anchor == 10) { // VCENTER | RIGHT
            anchor_h /= 2;
        } else if (anchor == 17) { // TOP | HCENTER
            anchor_w /= 2;
            anchor_h = 0;
        } else if (anchor == 24) { // TOP | RIGHT
            anchor_h = 0;
        } else if (anchor == 33) { // BOTTOM | HCENTER
            anchor_w /= 2;
        } else if (anchor == 36) { // BOTTOM | LEFT
            anchor_w = 0;
        } else if (anchor != 40) { // anything but BOTTOM | RIGHT
            // Covers TOP|LEFT (20) and any unlisted combination: the given point is treated as the
            // top-left corner.
            anchor_w = 0;
            anchor_h = 0;
        }
        
        // Example: ROT90 of a 30x10 region with anchor 3 at (100, 100) gives a 10x30 box and
        // offsets 5 and 15, so the top-left lands at (95, 85).
        int _x = x_dest - anchor_w;
        int _y = y_dest - anchor_h;
        // Extra shift in the rotated or mirrored coordinate system; for every transform it puts
        // the drawn pixels in the box starting at (_x, _y) on screen.
        int right = 0, down = 0;

        switch (transform) {
            // Canvas operations compose so drawing coordinates are rotated first and mirrored
            // second, both about (_x, _y).
            case TRANS_MIRROR_ROT180:
                canvas.scale(-1, 1, _x, _y);
                canvas.rotate(180, _x, _y);
                down = height;
                break;
            case TRANS_MIRROR: // lật qua gương
                canvas.scale(-1, 1, _x, _y);
                right = width;
                break;
            // Rotating 180 degrees maps the box (-width..0, -height..0) onto (0..width, 0..height)
            // from the pivot, hence both shifts.
            case TRANS_ROT180:
                canvas.rotate(180, _x, _y);
                right = width;
                down = height;
                break;
            case TRANS_MIRROR_ROT270:
                canvas.scale(-1, 1, _x, _y);
                canvas.rotate(90, _x, _y);
                break;
            case TRANS_ROT90: // xoay theo chiều kim đồng hồ
                canvas.rotate(90, _x, _y);
                down = height;
                break;
            case TRANS_ROT270:
                canvas.rotate(270, _x, _y);
                right = width;
                break;
            case TRANS_MIRROR_ROT90:
                canvas.scale(-1, 1, _x, _y);
                canvas.rotate(270, _x, _y);
                right = width;
                down = height;
                break;
        }

        _x -= right;
        _y -= down;
        // The clip is in transformed coordinates, so it limits the full-bitmap draw below to just
        // the requested region.
        canvas.clipRect(_x, _y, width + _x, height + _y);
        // Offsetting by the source coordinates puts source pixel (x_src, y_src) exactly at (_x,
        // _y).
        canvas.drawBitmap(src, _x - x_src, _y - y_src, null);

        canvas.restore();
    }

    /**
     * Draws unscaled with the top-left at the given point; a null image draws nothing.
     */
    public void drawImage(Bitmap img, int x_dest, int y_dest, boolean isColor) {
        if (img == null) {
            return;
        }
        canvas.drawBitmap(img, x_dest, y_dest, null);
    }

    /**
     * Same anchor mapping as drawRegion, using the image size. Example: a 40x20 image with anchor
     * 3 at (100, 50) is drawn from (80, 40); with anchor 40 it starts at (60, 30).
     */
    public void drawImage(Bitmap img, int x_dest, int y_dest, int anchor, boolean isColor) {
        if (img == null) {
            return;
        }
        
        int anchor_w = img.getWidth();
        int anchor_h = img.getHeight();

        // offset from the anchor point to the top-left corner
        if (anchor == 3) { // VCENTER | HCENTER
            anchor_w /= 2;
            anchor_h /= 2;
        } else if (anchor == 6) { // VCENTER | LEFT
            anchor_w = 0;
            anchor_h /= 2;
        } else if (anchor == 10) { // VCENTER | RIGHT
            anchor_h /= 2;
        } else if (anchor == 17) { // TOP | HCENTER
            anchor_w /= 2;
            anchor_h = 0;
        } else if (anchor == 24) { // TOP | RIGHT
            anchor_h = 0;
        } else if (anchor == 33) { // BOTTOM | HCENTER
            anchor_w /= 2;
        } else if (anchor == 36) { // BOTTOM | LEFT
            anchor_w = 0;
        } else if (anchor != 40) { // anything but BOTTOM | RIGHT
            anchor_w = 0;
            anchor_h = 0;
        }

        canvas.drawBitmap(img, x_dest - anchor_w, y_dest - anchor_h, null);
    }

    /**
     * Builds a filtered, rotated copy of the whole image on every call and draws its top-left at
     * (x_dest, y_dest); for angles that are not multiples of 90 the copy's bounding box is larger
     * than the source.
     */
    public void drawImage(Bitmap img, int x_dest, int y_dest, int degrees, int reserved, boolean isColor) {
        if (img == null) {
            return;
        }
        int width = img.getWidth();
        int height = img.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, width / 2 + x_dest, height / 2 + y_dest);
        Bitmap rotated = Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
        canvas.drawBitmap(rotated, x_dest, y_dest, null);
    }

    /**
     * Uses the shared paint, so y is the text baseline and x follows the paint's current
     * alignment.
     */
    public void drawChar(char ch, int x, int y) {
        char[] a = {ch};
        canvas.drawText(a, 0, 1, x, y, paint);
    }

    public void drawChar(char[] ch, int offset, int length, int x, int y) {
        canvas.drawText(ch, offset, length, x, y, paint);
    }

    public void drawString(String c, int x, int y, boolean isColor) {
        canvas.drawText(c, x, y, paint);
    }

    /**
     * Draws the string without its surrounding whitespace and newlines.
     */
    public void drawString(String c, int x, int y, int alignment, Paint paint, boolean isColor) {
        // Works on the caller's paint, not the shared one; its alignment and antialias setting are
        // changed and stay that way.
        c = c.trim();

        if (c.endsWith("\n")) {
            c = c.substring(0, c.length() - 1);
        } else if (c.startsWith("\n")) {
            c = c.substring(1, c.length());
        }
        // Alignment code 2 centres the text on x, 1 ends it at x, and 0 or any other value starts
        // it at x.
        switch (alignment) {
            case 2:
                paint.setTextAlign(Paint.Align.CENTER);
                break;
            case 1:
                paint.setTextAlign(Paint.Align.RIGHT);
                break;
            case 0:
                paint.setTextAlign(Paint.Align.LEFT);
                break;
            default:
                paint.setTextAlign(Paint.Align.LEFT);
                break;
        }
        paint.setAntiAlias(true);
        canvas.drawText(c, x, y, paint);
    }

    public void drawString(String c, int x, int y, int alignment, boolean isColor) {
        c.trim();
         // Leaves the shared paint in fill style for later calls.
         paint.setStyle(Paint.Style.FILL);
        if (c.endsWith("\n")) {
            c = c.substring(0, c.length() - 1);
        } else if (c.startsWith("\n")) {
            c = c.substring(1, c.length());
        }
        // Same alignment codes as above, but set on the shared paint, where they persist for
        // drawChar and the other drawString calls.
        switch (alignment) {
            case 2:
                paint.setTextAlign(Paint.Align.CENTER);
                break;
            case 1:
                paint.setTextAlign(Paint.Align.RIGHT);
                break;
            case 0:
                paint.setTextAlign(Paint.Align.LEFT);
                break;
            default:
                paint.setTextAlign(Paint.Align.LEFT);
                break;
        }
        paint.setAntiAlias(true);
        canvas.drawText(c, x, y, paint);
    }

    /**
     * Edges run to x + width and y + height; each shape method sets its own style first because
     * the paint is shared.
     */
    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
 
    public void drawRect(int x, int y, int width, int height,boolean isColor) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * Alpha 0..255 on the shared paint; a later setColor call resets it, since that sets an opaque
     * colour.
     */
    public void setAlpha(int alpha){
        paint.setAlpha(alpha);
    }
    /**
     * 0 and 1 mean black and white; any other value is read as a packed colour with its alpha byte
     * dropped. Example: 0x80FF0000 becomes opaque red, which also undoes an earlier setAlpha.
     */
    public void setColor(int c) {
        if (c == 0) {
            c = Color.BLACK;
        } else if (c == 1) {
            c = Color.WHITE;
        }

        int red = Color.red(c);
        int green = Color.green(c);
        int blue = Color.blue(c);

        paint.setColor(Color.rgb(red, green, blue));
    }

    public void setColor(int red, int green, int blue) {

        paint.setARGB(255, red, green, blue);
    }

    public void drawLine(int x1, int y1, int x2, int y2, boolean isColor) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * Angles are in degrees, with 0 at three o'clock and positive values running clockwise; the
     * arc is not joined to the centre.
     */
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.STROKE);
        RectF rec = new RectF(x, y, x + width, y + height);
        canvas.drawArc(rec, startAngle, arcAngle, false, paint);
    }    
    
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.FILL);
        RectF rec = null;
        // When mGraphics.zoomLevel is 2 the oval's left edge moves one pixel right; without the
        // centre, the fill covers the segment between the arc and its chord.
        if(mGraphics.zoomLevel==2)
             rec = new RectF(x+1, y, x + width, y + height);
        else
            rec = new RectF(x, y, x + width, y + height);
        
        canvas.drawArc(rec, startAngle, arcAngle, false, paint);
    }

    /**
     * translateX and translateY only change here, by the values passed; saveCanvas and
     * restoreCanvas do not adjust them.
     */
    public void translate(int x, int y) {
        canvas.translate(x, y);
        this.translateX += x;
        this.translateY += y;
    }

    public int getTranslateX() {
        return translateX;
    }

    public int getTranslateY() {
        return translateY;
    }

    /**
     * setFont applies only mySize; myStyle is stored but not read in this class.
     */
    public static class gFont {

        public static int NORMAL = 0;
        public static int BOLD = 3;
        public static int ITALIC = 2;
        public static int BOLD_ITALIC = 1;
        public static int STYLE_BOLD = 3;
        public static int STYLE_PLAIN = 0;
        public static float SIZE_MEDIUM = 10;

        public int myStyle;
        public float mySize;

        public gFont(int style, float size) {
            this.myStyle = style;
            this.mySize = size;
        }
    }

    public void setFont(Graphics.gFont font) {
        paint.setTextSize(font.mySize);
    }

    /**
     * Replaces the current clip rather than intersecting with it, so it can widen an earlier clip;
     * when TemMidlet.IS_ANDROID_9 is set the call does nothing.
     */
    public void setClip(int x, int y, int width, int height) {
        if(TemMidlet.IS_ANDROID_9) return;
        canvas.clipRect(x, y, x + width, y + height, Region.Op.REPLACE);
    }

    /**
     * Clip bounds are reported in the canvas's current coordinates, after translate and any other
     * transforms.
     */
    public int getClipX() {
        Rect r = canvas.getClipBounds();
        if(r != null){
           return  r.left;
        }else
            return 0;
    }

    public int getClipY() {
        Rect r = canvas.getClipBounds();
        if(r != null){
           return  r.top;
        }else
            return 0;
    }

    public int getClipWidth() {
        Rect r = canvas.getClipBounds();
        if(r != null){
           return  r.width();
        }else
            return 0;
    }

    public int getClipHeight() {
        Rect r = canvas.getClipBounds();
        if(r != null){
           return  r.height();
        }else
            return 0;
    }

    /**
     * radius1 and radius2 are the horizontal and vertical corner radii.
     */
    public void drawRoundRect(int x, int y, int width, int height,
            int radius1, int radius2) {
        paint.setStyle(Paint.Style.STROKE);
        RectF f = new RectF(x, y, x + width, y + height);
        canvas.drawRoundRect(f, radius1, radius2, paint);
    }

    public void fillRoundRect(int x, int y, int width, int height,
            int radius1, int radius2) {
        paint.setStyle(Paint.Style.FILL);
        RectF f = new RectF(x, y, x + width, y + height);
        canvas.drawRoundRect(f, radius1, radius2, paint);
    }

    /**
     * Draws width x height pixels from packed ARGB ints: offset is the index of the first pixel
     * and scan the row stride; with processAlpha false they are drawn opaque.
     */
    public void drawRGB(int[] img, int offset, int scan,
            int x, int y, int width, int height,
            boolean processAlpha) {
        canvas.drawBitmap(img, offset, scan, x, y, width, height, processAlpha, null);
    }

    public void fillTriangle(int x1, int y1, int x2,
            int y2, int x3, int y3) {
        //Create a new Path object to add path segments.
        Path path = new Path();

        //MoveTo sets the first point in our triangle.
        path.moveTo(x1, y1);

        path.lineTo(x2, y2);
        path.lineTo(x3, y3);

        //A call to path.close() connects the first point
        //to the most recently added point.
        path.close();

        paint.setStyle(Paint.Style.FILL);

        canvas.drawPath(path, paint);
    }

    public void drawTriangle(int x1, int y1, int x2,
            int y2, int x3, int y3) {
        //Create a new Path object to add path segments.
        Path path = new Path();

        //MoveTo sets the first point in our triangle.
        path.moveTo(x1, y1);

        path.lineTo(x2, y2);
        path.lineTo(x3, y3);

        //A call to path.close() connects the first point
        //to the most recently added point.
        path.close();

        paint.setStyle(Paint.Style.STROKE);

        canvas.drawPath(path, paint);
    }

    /**
     * Returns a new bitmap cropped from image; the canvas and paint are not involved.
     */
    public Bitmap createImage(Bitmap image, int x, int y, int width, int height) {
        return Bitmap.createBitmap(image, x, y, width, height);

    }

    /**
     * Same colour mapping as setColor(int), then the paint alpha is set to 90 of 255, so later
     * drawing stays translucent until setColor or setAlpha changes it.
     */
    public void setColor(int c, float alpha) {
        if (c == 0) {
            c = Color.BLACK;
        } else if (c == 1) {
            c = Color.WHITE;
        }

        int red = Color.red(c);
        int green = Color.green(c);
        int blue = Color.blue(c);

        paint.setColor(Color.rgb(red, green, blue));
        paint.setAlpha(90);
    }

    /**
     * Alpha goes back to 255 afterwards, but the paint keeps black as its colour and fill as its
     * style.
     */
    public void fillTransparent(int x, int y, int width, int height, int alpha) {
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(x, y, x + width, y + height, paint);

        paint.setAlpha(255);
    }
     

    /**
     * The alpha argument overrides the colour's own alpha byte for this rectangle.
     */
    public void fillTransparent(int x, int y, int width, int height, int alpha,int color) {
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(x, y, x + width, y + height, paint);

        paint.setAlpha(255);
    }

    /**
     * Intersects with the existing clip, so it can only narrow it; undo it with a surrounding
     * saveCanvas/restoreCanvas pair.
     */
    public void clipRect(int x, int y, int width, int height) {
        canvas.clipRect(x, y, x + width, y + height);
    }

    public void endClip() {
    }

    /**
     * Each call must be matched by restoreCanvas, which undoes canvas transforms and clips made in
     * between.
     */
    public void saveCanvas() {
        canvas.save();
    }

    public void restoreCanvas() {
        canvas.restore();
    }

    public int getDisplayColor(int color) {
        return color;
    }

}
