/*
 * Plays a sprite strip once at (x, y), then flags itself finished for whatever list holds it.
 */
package DrameTro;

import CLib.mGraphics;
import CLib.mImage;

import Model.FrameImage;

/**
 * A burst played once at a point: the frames of /effect/end{type}.png, square and stacked, each
 * shown for two updates.
 */
public class EffectEnd extends MainEffect {
    private final FrameImage fra;

    public EffectEnd(int type, int x, int y) {
        this.x = x;
        this.y = y;
        mImage img = mImage.createImage("/effect/end" + type + ".png");
        // Side 1 when the image is missing; FrameImage then counts 0 frames, and update ends the
        // effect at once.
        int size = img.image == null ? 1 : mImage.getImageWidth(img.image);
        fra = new FrameImage(img, size, size);
    }

    @Override
    public void update() {
        super.update();
        // For example, a strip of 5 frames shows frame f / 2 for f from 0 to 9; the update that
        // makes f 10 ends it.
        if (f / 2 >= fra.nFrame) {
            isStop = true;
            isRemove = true;
        }
    }

    @Override
    public void paint(mGraphics g) {
        fra.drawFrame(f / 2, x, y, 0, 3, g);
    }
}
