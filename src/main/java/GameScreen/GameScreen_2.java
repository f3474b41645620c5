/*
 * Fills the screen as the game's map backdrop; TabScreenNew paints it behind its tabs.
 */
package GameScreen;

import CLib.mGraphics;
import CLib.mVector;

import Main.GameCanvas;

/**
 * The game screen: a plain map.
 */
public class GameScreen_2 extends MainScreen {
    public static mVector vecStep = new mVector("GameScreen_2 vecStep");

    @Override
    public void paint(mGraphics g) {
        g.setColor(0x3a7d2c);
        g.fillRect(0, 0, GameCanvas.w, GameCanvas.h, false);
        g.setColor(0x2f6624);
        for (int x = 0; x < GameCanvas.w; x += 48) {
            // Even columns start at 0 and odd ones at 48, each stepping 96, so the dark 48-unit
            // squares form a checkerboard.
            for (int y = (x / 48 % 2) * 48; y < GameCanvas.h; y += 96) {
                g.fillRect(x, y, 48, 48, false);
            }
        }
    }
}
