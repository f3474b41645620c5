/*
 * Holds a bitmap, either a new blank mutable ARGB_8888 one of the requested size or one passed to
 * the constructor.
 */
package CLib;

import android.graphics.Bitmap;

public class Library_Images {

    Bitmap bitmap;

    public static Library_Images createImage(int bWidth, int bHeight) {
        Bitmap b = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);

        return new Library_Images(b);
    }

    public Library_Images(Bitmap pb) {
        this.bitmap =  pb;
    }
}
