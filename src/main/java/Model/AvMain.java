/*
 * Gives every screen, tab and popup empty defaults, so each overrides only the calls it uses.
 */
package Model;

import CLib.mGraphics;
import CLib.mImage;

/**
 * Base of everything the loop runs and a command can point at: screens, tabs, popups.
 */
public class AvMain {
    public static mImage imgDelaySkill = mImage.createImage("/interface/delayskill.png");

    public void paint(mGraphics g) {
    }

    public void update() {
    }

    public void updatekey() {
    }

    public void updatePointer() {
    }

    /**
     * Receives an iCommand's indexMenu and subIndex when the command has no action.
     */
    public void commandPointer(int index, int subIndex) {
    }
}
