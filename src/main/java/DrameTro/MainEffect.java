/*
 * A frame counter that effects build on: update adds one to f, and subclasses draw from it.
 */
package DrameTro;

import CLib.mGraphics;

/**
 * Base of the effects: f counts the updates; isStop says the effect has played out and isRemove
 * that its holders drop it.
 */
public class MainEffect {
    public int x, y, f;
    public boolean isRemove, isStop;

    public void update() {
        f++;
    }

    public void paint(mGraphics g) {
    }
}
