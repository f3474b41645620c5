/*
 * Gives screens Show, which only swaps GameCanvas.currentScreen; the old screen gets no call, and
 * one Camera is shared by every screen.
 */
package GameScreen;

import Main.GameCanvas;

import Model.AvMain;

/**
 * Base of the screens; the one shown is GameCanvas.currentScreen.
 */
public class MainScreen extends AvMain {
    public static Camera cameraSub = new Camera();

    public void Show() {
        GameCanvas.currentScreen = this;
    }

    public void commandMenu(int index, int subIndex) {
    }
}
