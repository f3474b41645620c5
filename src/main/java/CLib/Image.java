/*
 * Wraps an Android Bitmap loaded from an app asset path, from encoded bytes, or from ARGB pixel
 * ints. getWidth and getHeight divide the pixel size by mGraphics.zoomLevel, while _getWidth and
 * _getHeight return raw pixels; a 96-pixel-wide bitmap at zoom level 2 reports 48.
 */
package CLib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fensadex.knightage.TemMidlet;

import java.io.IOException;
import java.io.InputStream;

public class Image {

    public Bitmap image;


    /**
     * Drops one leading slash to form an asset path; an empty string throws from charAt.
     */
    public static String getLink(String s) {
        if (s.charAt(0) == '/') {
            return s.substring(1);
        } else {
            return s;
        }

    }

    public static Image createImage(String link) throws IOException {
        Image image = new Image();
        // The stream is closed even when decoding fails; an undecodable asset leaves image null
        // instead of throwing.
        try (InputStream in = TemMidlet.asset.open(link)) {
            image.image = BitmapFactory.decodeStream(in);
        }
        return image;

    }

    public static Image createImage(byte[] imageData, int imageOffset, int imageLength) {
        Image i = new Image();
        i.image = BitmapFactory.decodeByteArray(imageData, imageOffset, imageLength);
        return i;

    }

    public Image() {
    }

    public int getWidth() {
        return image.getWidth() / mGraphics.zoomLevel;
    }

    public int getHeight() {
        return image.getHeight() / mGraphics.zoomLevel;
    }
    public int _getWidth() {
        return image.getWidth() ;
    }

    public int _getHeight() {
        if (image == null) {
            mSystem.println("getImageHeight:null");
        }
        return image.getHeight();
    }

    public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y,
            int width, int height) {
        image.getPixels(rgbData, offset, scanlength, x, y, width, height);
    }

    public static Image createRGBImage(int[] out, int width, int height,
            boolean b) {
        Image i = new Image();
        i.image = Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
        return i;
    }
}
