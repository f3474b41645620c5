/*
 * Ties a caption and a button image to an action. perform prefers an attached IAction, otherwise
 * calls commandPointer on the AvMain given at construction with indexMenu and subIndex, and with
 * neither does nothing. setPos fixes where updatePointer listens for taps, while paint draws at
 * whatever point its caller passes.
 */
package BraviVik;

import CLib.mFont;
import CLib.mGraphics;
import CLib.mImage;

import Main.GameCanvas;

import Model.AvMain;
import Model.FrameImage;

/**
 * A command: a button on touch screens, a soft command on keys. perform runs its action, else
 * its Pointer's commandPointer with indexMenu and subIndex.
 */
public class iCommand {
    public interface IAction {
        void perform();
    }

    /**
     * In game units; MainTabNew.paintCmd also places the soft commands by wButtonCmd.
     */
    public static int wButtonCmd = 70, hButtonCmd = 22;
    /**
     * The button: two frames, released and pressed.
     */
    private static final FrameImage fraButton = new FrameImage(
            mImage.createImage("/interface/button.png"), wButtonCmd, hButtonCmd);

    public String caption;
    public int indexMenu, subIndex;
    public AvMain Pointer;
    public IAction action;
    public int xCmd, yCmd;
    private FrameImage fra = fraButton;

    public iCommand(String caption, int indexMenu, AvMain pointer) {
        this.caption = caption;
        this.indexMenu = indexMenu;
        this.Pointer = pointer;
    }

    /**
     * Places the button's centre at (x, y), drawn with fra, or the common button when null.
     */
    public void setPos(int x, int y, FrameImage fra, String caption) {
        this.xCmd = x;
        this.yCmd = y;
        this.fra = fra != null ? fra : fraButton;
        this.caption = caption;
    }

    public void perform() {
        if (action != null) {
            action.perform();
        } else if (Pointer != null) {
            Pointer.commandPointer(indexMenu, subIndex);
        }
    }

    public void paint(mGraphics g, int x, int y) {
        // Frame 1 shows while the pointer is held down inside the button's box, which is centred
        // on (x, y).
        boolean pressed = GameCanvas.isPointerDown && GameCanvas.isPoint(x - fra.frameWidth / 2,
                y - fra.frameHeight / 2, fra.frameWidth, fra.frameHeight);
        fra.drawFrame(pressed ? 1 : 0, x, y, 0, 3, g);
        // Align 2 centres the caption across; lifting it half a text line centres it vertically as
        // well.
        mFont.tahoma_7_white.drawString(g, caption, x, y - GameCanvas.hText / 2, 2, false);
    }

    /**
     * A tap on the button performs it.
     */
    public void updatePointer() {
        if (GameCanvas.isPointSelect(xCmd - fra.frameWidth / 2, yCmd - fra.frameHeight / 2,
                fra.frameWidth, fra.frameHeight)) {
            // The tap is taken so that no other control tests it later in the same tick; the box
            // is the one set by setPos, not the last place painted.
            GameCanvas.isPointerSelect = false;
            perform();
        }
    }
}
