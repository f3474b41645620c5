/*
 * Lays out and runs one tab of a TabScreenNew, which calls its updatekey, updatePointer, update,
 * paint and paintCmd on each tick. The constructor derives every position from GameCanvas.w and h,
 * so a tab must be built after the canvas has measured the screen. paintPopupContent only reads
 * the popup fields; nothing here sets them. Focus is static, so it is shared by all tabs.
 */
package BraviVik;

import CLib.mFont;
import CLib.mGraphics;
import CLib.mImage;

import GameScreen.GameScreen_2;

import Main.GameCanvas;

import Model.AvMain;

/**
 * Base of the tabs that a TabScreenNew shows: their layout from the screen size, their images,
 * the item popup, and the soft commands center, left and right that keys run where there is no
 * touch (5, the left soft key and Back). Focus 1 puts the keys in the tab's content.
 */
public class MainTabNew extends AvMain {
    /**
     * 0 until key 5, 6 or 8 is held; updatekey then sets it to 1, after which key 5 runs center.
     */
    public static int Focus;
    /**
     * Frames that a selection rests before its popup shows.
     */
    public static int timeRequest = 10;
    /**
     * Thirteen slots; only index 12 is loaded here, and the others stay null.
     */
    public static mImage[] imgTab = new mImage[13];
    public static mImage imgGlass = mImage.createImage("/interface/glass.png");
    public static mImage imgHotKey = mImage.createImage("/interface/hotkey.png");

    static {
        imgTab[12] = mImage.createImage("/interface/tab12.png");
    }

    public String nameTab;
    public int typeTab;
    /**
     * Background, grid lines, selection inside, selection outside, plain tile.
     */
    public int[] color = { 0x2b1d0e, 0x8c6a3c, 0xffffff, 0xffd200, 0x5a3d1e };
    public int xTab, yTab, wTab, hTab;
    public int wOneItem, wOne5, wblack, hblack, xBegin, yBegin;
    /**
     * The side panel for the popup, where the screen is wide enough; 0 wide otherwise.
     */
    public int longwidth, xlongwidth, ylongwidth, hSmall, hMaxContent;
    public boolean is320;
    public iCommand center, left, right, cmdBack;
    public mImage imgStarRebuild;

    // The popup of the selected item.
    public int timePaintInfo;
    public String name;
    public int colorName;
    public boolean isPet;
    public String[] mContent, mSubContent, mPlusContent;
    public int[] mcolor, mPlusColor;
    public int xCon, yCon, wContent;
    public MainList listContent;

    /**
     * With wOneItem 32: wOne5 is 6, wblack and hblack are 192, and wGrid is 192 + 2 * 50 = 292. On
     * a screen 480 wide, 480 - 20 - 292 = 168, which is at least 160, so the panel is 160 wide,
     * wTab is 452 and xTab is 14. At 320 wide the remainder is 8, so longwidth is 0 and wTab is
     * 292.
     */
    public MainTabNew() {
        wOneItem = 32;
        wOne5 = wOneItem / 5;
        wblack = 6 * wOneItem;
        hblack = 6 * wOneItem;
        int wGrid = wblack + 2 * (wOneItem + 3 * wOne5);
        longwidth = GameCanvas.w - 20 - wGrid >= 160 ? 160 : 0;
        is320 = GameCanvas.w <= 320;
        wTab = wGrid + longwidth;
        xTab = (GameCanvas.w - wTab) / 2;
        yTab = GameCanvas.h / 20;
        hTab = GameCanvas.h / 5 + 2 * wOneItem + hblack;
        // The side panel starts one item inside the grid's right edge, one item below the first
        // fifth of the screen height.
        xlongwidth = xTab + wGrid - wOneItem;
        ylongwidth = yTab + GameCanvas.h / 5 + wOneItem;
        hSmall = hblack;
        hMaxContent = hblack - 40;
    }

    /**
     * init, setPaintInfo and commandTab are hooks for subclasses; the base does nothing.
     */
    public void init() {
    }

    public void setPaintInfo() {
    }

    public void commandTab(int index, int indexRow) {
    }

    public void backTab() {
        GameCanvas.game.Show();
    }

    /**
     * Keeps select in 0..max: past an end it wraps to the other end when isLoop, else it stops.
     */
    public int resetSelect(int select, int max, boolean isLoop) {
        if (select < 0) {
            return isLoop ? max : 0;
        }
        if (select > max) {
            return isLoop ? 0 : max;
        }
        return select;
    }

    /**
     * The plain fill that stands for the tiles on low graphics, in color[type].
     */
    public void paintRectLowGraphic(mGraphics g, int x, int y, int w, int h, int type) {
        g.setColor(color[type]);
        g.fillRect(x, y, w, h, false);
    }

    /**
     * The popup: the name in colorName, then mContent (mSubContent when isSub) and mPlusContent in
     * their colours, in the side panel or at (xCon, yCon), scrolled by listContent.
     */
    public void paintPopupContent(mGraphics g, boolean isSub) {
        String[] content = isSub ? mSubContent : mContent;
        // One line for the name plus every content line. For example, three content lines and one
        // plus line give 5, so with hText 14 the box is 14 * 6 = 84 high, capped at hMaxContent.
        int nLine = 1 + (content == null ? 0 : content.length)
                + (mPlusContent == null ? 0 : mPlusContent.length);
        int x = longwidth > 0 ? xlongwidth : xCon;
        int y = longwidth > 0 ? ylongwidth : yCon - GameScreen_2.cameraSub.yCam;
        int w = longwidth > 0 ? longwidth : wContent;
        int h = Math.min(GameCanvas.hText * (nLine + 1), hMaxContent);
        g.setColor(0);
        g.fillRect(x, y, w, h, false);
        g.setColor(color[3]);
        g.drawRect(x, y, w, h, false);
        // The clip is saved and restored around the lines, so cutting text at the box edge does
        // not clip what is drawn afterwards.
        g.saveCanvas();
        g.ClipRec(x, y, w, h);
        // listContent.cmx scrolls the lines up; with no list they start half a line below the top.
        int yLine = y + GameCanvas.hText / 2 - (listContent == null ? 0 : listContent.cmx);
        mFont.fontColor[colorName].drawString(g, name, x + 4, yLine, 0, false);
        for (int i = 0; content != null && i < content.length; i++) {
            yLine += GameCanvas.hText;
            // Colours come from mcolor by position even when mSubContent is drawn, so mcolor needs
            // as many entries as the content shown; mPlusColor pairs with mPlusContent the same
            // way.
            mFont.fontColor[mcolor[i]].drawString(g, content[i], x + 4, yLine, 0, false);
        }
        for (int i = 0; mPlusContent != null && i < mPlusContent.length; i++) {
            yLine += GameCanvas.hText;
            mFont.fontColor[mPlusColor[i]].drawString(g, mPlusContent[i], x + 4, yLine, 0, false);
        }
        g.restoreCanvas();
    }

    /**
     * Touch shows the close button, keys the soft commands along the bottom.
     */
    public void paintCmd(mGraphics g) {
        // On touch the soft commands are never drawn, only the back button at the place addTab
        // gave it.
        if (GameCanvas.isTouch) {
            if (cmdBack != null) {
                cmdBack.paint(g, cmdBack.xCmd, cmdBack.yCmd);
            }
            return;
        }
        int y = GameCanvas.h - GameCanvas.hCommand / 2;
        if (left != null) {
            // The centres sit 2 units in from each edge: with wButtonCmd 70, at 37 and at w - 37.
            left.paint(g, iCommand.wButtonCmd / 2 + 2, y);
        }
        if (center != null) {
            center.paint(g, GameCanvas.hw, y);
        }
        if (right != null) {
            right.paint(g, GameCanvas.w - iCommand.wButtonCmd / 2 - 2, y);
        }
    }

    @Override
    public void updatekey() {
        if (Focus == 0) {
            // Clearing every held key means the press that moves the focus is not also taken as a
            // soft key in the same tick.
            if (GameCanvas.keyMyHold[5] || GameCanvas.keyMyHold[6] || GameCanvas.keyMyHold[8]) {
                Focus = 1;
                GameCanvas.clearKeyHold();
            }
        } else if (GameCanvas.keyMyHold[5] && center != null) {
            // Each key is cleared before its command runs, so a command that reads the keys does
            // not see the same press again.
            GameCanvas.clearKeyHold(5);
            center.perform();
        }
        if (GameCanvas.keyMyHold[12] && left != null) {
            GameCanvas.clearKeyHold(12);
            left.perform();
        }
        if (GameCanvas.keyMyHold[13] && right != null) {
            GameCanvas.clearKeyHold(13);
            right.perform();
        }
    }

    @Override
    public void updatePointer() {
        if (GameCanvas.isTouch && cmdBack != null) {
            cmdBack.updatePointer();
        }
    }
}
