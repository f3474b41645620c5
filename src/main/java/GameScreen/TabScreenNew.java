/*
 * Holds tabs in a list and forwards the loop's calls to the one at idSelect, drawing the game
 * screen, a frame and the tab's title beneath it. idSelect starts at 0 and nothing here changes
 * it, so at least one tab must be added before the loop reaches this screen.
 */
package GameScreen;

import BraviVik.MainTabNew;

import CLib.mFont;
import CLib.mGraphics;
import CLib.mVector;

import Main.GameCanvas;

/**
 * A screen of tabs: it frames the selected tab and hands it update, paint, keys and pointer.
 */
public class TabScreenNew extends MainScreen {
    /**
     * Frames left in which a change is still being drawn; a tab sets it when it moves.
     */
    public static int timeRepaint;
    private final mVector vecTab = new mVector("TabScreenNew vecTab");
    private int idSelect;

    public void addTab(MainTabNew tab) {
        vecTab.addElement(tab);
        if (tab.cmdBack != null) {
            // The back button sits 40 units in from the tab's right edge and 14 down, on the
            // common button image.
            tab.cmdBack.setPos(tab.xTab + tab.wTab - 40, tab.yTab + 14, null, tab.cmdBack.caption);
        }
    }

    private MainTabNew tab() {
        return (MainTabNew) vecTab.elementAt(idSelect);
    }

    @Override
    public void update() {
        if (timeRepaint > 0) {
            timeRepaint--;
        }
        tab().update();
    }

    @Override
    public void updatekey() {
        tab().updatekey();
    }

    @Override
    public void updatePointer() {
        tab().updatePointer();
    }

    @Override
    public void paint(mGraphics g) {
        MainTabNew tab = tab();
        // Painted first so the tab covers the map; the commands go last, on top.
        GameCanvas.game.paint(g);
        g.setColor(0x2b1d0e);
        g.fillRect(tab.xTab, tab.yTab, tab.wTab, tab.hTab, false);
        g.setColor(0x8c6a3c);
        g.drawRect(tab.xTab, tab.yTab, tab.wTab, tab.hTab, false);
        mFont.tahoma_7_white.drawString(g, tab.nameTab, tab.xTab + 8, tab.yTab + 6, 0, false);
        tab.paint(g);
        tab.paintCmd(g);
    }
}
