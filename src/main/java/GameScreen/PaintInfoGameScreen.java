/*
 * Keeps one 50-by-20 button strip that callers can hand to iCommand.setPos.
 */
package GameScreen;

import CLib.mImage;

import Model.FrameImage;

public class PaintInfoGameScreen {
    /**
     * The small button: two frames, released and pressed.
     */
    public static FrameImage fraButton2 = new FrameImage(
            mImage.createImage("/interface/button2.png"), 50, 20);
}
