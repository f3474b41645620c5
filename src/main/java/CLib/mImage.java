/*
 * Turns asset paths into images. createImage always returns an mImage and logs through mSystem
 * when loading throws.
 */
package CLib;

/**
 * An image of the game's: CLib.Image loaded from the assets.
 */
public class mImage {
    public Image image;

    /**
     * Loads an asset; a leading slash is dropped. A missing or unreadable file gives an mImage
     * with no image, which the drawing calls skip.
     */
    public static mImage createImage(String path) {
        mImage img = new mImage();
        try {
            img.image = Image.createImage(Image.getLink(path));
        } catch (Exception e) {
            mSystem.println("createImage: " + path + " " + e);
        }
        return img;
    }

    /**
     * These take the CLib.Image held inside an mImage, so callers check it for null first.
     */
    public static int getImageWidth(Image img) {
        return img.getWidth();
    }

    public static int getImageHeight(Image img) {
        return img.getHeight();
    }
}
