/*
 * Cuts a vertical strip into frames and draws one by index through mGraphics.drawRegion.
 */
package Model;

import CLib.mGraphics;
import CLib.mImage;

/**
 * An image that holds its frames stacked from top to bottom, each frameWidth by frameHeight.
 */
public class FrameImage {
    public mImage img;
    public int frameWidth, frameHeight, nFrame;

    public FrameImage(mImage img, int frameWidth, int frameHeight) {
        this.img = img;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Rounded down: a strip 100 high with frames 22 high has 4; 0 when there is no image.
        this.nFrame = img.image == null ? 0 : mImage.getImageHeight(img.image) / frameHeight;
    }

    public void drawFrame(int idx, int x, int y, int transform, int anchor, mGraphics g) {
        // Frame idx starts idx * frameHeight down the strip; idx is used as given.
        g.drawRegion(img, 0, idx * frameHeight, frameWidth, frameHeight, transform, x, y, anchor,
                false);
    }
}
