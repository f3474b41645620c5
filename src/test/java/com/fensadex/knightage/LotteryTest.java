/*
 * Each test opens the lottery tab through Play and drives it with taps, keys, drags or direct
 * commandPointer calls. It then waits with until for the server's replies and the tab's timers
 * before reading the tab's fields, many of them private and read by name. glassIsPicked is the
 * shared path to a finished round: pick reward 0, wait for its details, get the item, start, then
 * tap the first glass.
 */
package com.fensadex.knightage;

import static com.fensadex.knightage.Play.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import BraviVik.MainTabNew;
import BraviVik.TabLottery;
import CLib.mVector;
import Main.GameCanvas;

/**
 * The lottery as a user plays it from the start, against the stand-in server, on an 800x480
 * touch screen: the popup sits in the side panel and the buttons under it.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    Play play;
    TabLottery tab;

    @Before
    public void open() throws Exception {
        play = Play.start();
        tab = play.lottery();
        // Focus is static, so it is reset to keep one test from starting where another left it.
        MainTabNew.Focus = 0;
    }

    void tapCell(int index) {
        // Cells are 32 pixels square in rows of six, and the tap hits a cell's centre, so index 8
        // lands at xBegin + 80, yBegin + 48.
        play.tap(tab.xBegin + index % 6 * 32 + 16, tab.yBegin + index / 6 * 32 + 16);
    }

    /** The touch button of the side panel: get item and start in the middle. */
    void tapButton(int dx) {
        // dx 0 hits the middle button; the tests reach repick at -42 and continue at +42.
        play.tap(tab.xlongwidth + tab.longwidth / 2 + dx, tab.ylongwidth + tab.hSmall - 15);
    }

    void glassIsPicked() {
        tapCell(0);
        play.until(() -> tab.timePaintInfo > MainTabNew.timeRequest);
        // The first press gets the item and the wait ends once the tab is ready; the second press
        // starts the shuffle, which is over when endDraw is set.
        tapButton(0);
        play.until(() -> TabLottery.isReady);
        tapButton(0);
        play.until(() -> (boolean) get(tab, "endDraw"));
        // This is the first glass's position after the shuffle, so tapping it picks glass 0.
        Model.Vector2 glass = ((Model.Vector2[]) get(tab, "fixPosArray"))[0];
        play.tap((int) glass.x, (int) glass.y);
        // luckyNumber stays -1 until the pick's result has come back.
        play.until(() -> (byte) get(TabLottery.class, "luckyNumber") != -1);
    }

    @Test
    public void aTapShowsTheRewardsPopupAndGetItemDraws() {
        tapCell(2);
        play.until(() -> tab.mContent != null && tab.timePaintInfo > MainTabNew.timeRequest);
        // Reward 2 is the Silver Ring on Play's server, with name colour 3 and 14 lines of
        // details.
        assertEquals("Silver Ring", tab.name);
        assertEquals(3, tab.colorName);
        assertEquals(14, tab.mContent.length);
        assertEquals("Luck +1", tab.mContent[0]);
        // the long popup scrolls
        assertTrue(tab.listContent.cmxLim > 0);
        play.key(KeyEvent.KEYCODE_DPAD_DOWN);
        // One DPAD_DOWN scrolls the list by one text line, hText pixels.
        play.until(() -> tab.listContent.cmx == GameCanvas.hText);

        tapButton(0);
        play.until(() -> TabLottery.isReady);
        // sectionType is private and static, so it is read by name through Play.get.
        assertEquals(TabLottery.SECTION_LOTTERY_DRAWING, get(TabLottery.class, "sectionType"));
    }

    /** A finger pressed in the side panel, moved by dy in steps, and lifted. */
    void drag(int dy) {
        // The finger starts 60 below the panel's top and moves in six steps with a tick after
        // each; after it is lifted, 30 ticks let the list settle.
        int x = tab.xlongwidth + tab.longwidth / 2, y = tab.ylongwidth + 60;
        play.activity.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        play.ticks(1);
        for (int i = 1; i <= 6; i++) {
            play.activity.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y + dy * i / 6, 0));
            play.ticks(1);
        }
        play.activity.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y + dy, 0));
        play.ticks(30);
    }

    @Test
    public void aDragScrollsTheLongPopupInTheSidePanel() {
        // the popup opens before its details are asked for, so they come after it, as on a slow link
        int timeRequest = MainTabNew.timeRequest;
        // timeRequest is static; setting it to 1 is undone in finally.
        MainTabNew.timeRequest = 1;
        try {
            tapCell(2);
            play.until(() -> tab.mContent != null);
            // Dragging up 60 scrolls to the bottom limit, cmxLim, and dragging down 60 returns to
            // the top, 0.
            drag(-60);
            assertEquals(tab.listContent.cmxLim, tab.listContent.cmx);
            drag(60);
            assertEquals(0, tab.listContent.cmx);
        } finally {
            MainTabNew.timeRequest = timeRequest;
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h480dp")
    public void withoutTheSidePanelThePopupOpensBelowATopRowRewardWithItsListUnderIt() {
        // A 400dp-wide screen leaves no room for the side panel, so longwidth is 0 and the popup
        // opens over the grid.
        assertEquals(0, tab.longwidth);
        tapCell(2);
        play.until(() -> tab.listContent != null);
        tapCell(0);
        play.until(() -> tab.timePaintInfo > MainTabNew.timeRequest);
        // Reward 0 is in the top row, so the popup opens at least one 32-pixel cell below the
        // grid's top.
        assertTrue(tab.yCon >= tab.yBegin + 32);
        // the Silver Ring again, its details known
        tapCell(2);
        play.until(() -> tab.timePaintInfo > MainTabNew.timeRequest);
        assertEquals(tab.xCon, tab.listContent.x);
    }

    @Test
    public void startShufflesAndAPickedGlassWinsOrLoses() {
        glassIsPicked();
        byte lucky = (byte) get(TabLottery.class, "luckyNumber");
        // A full shuffle is 30 moves; glass 0 was picked, and the pick wins only when the lucky
        // number is 0.
        assertEquals(30, get(tab, "moveCount"));
        assertEquals(0, get(tab, "selectNumber"));
        assertEquals(lucky == 0, TabLottery.isWin);
        mVector cmds = (mVector) get(TabLottery.class, "vecListCmd");
        // There are two commands after a pick, and one once the next round is ready.
        assertEquals(2, cmds.size());

        // continue: a new round on the same reward
        tapButton(42);
        // Waiting for isReady to drop and then rise again shows that a new round began, not that
        // the old one was still ready.
        play.until(() -> !TabLottery.isReady);
        play.until(() -> TabLottery.isReady);
        assertEquals(-1, get(tab, "selectNumber"));
        assertEquals(1, cmds.size());
    }

    @Test
    public void repickReopensTheChoiceAndCloseReturnsToTheGame() {
        glassIsPicked();
        tapButton(-42);
        // Repick opens a new tab, so the test waits until play.lottery() returns a different
        // object.
        play.until(() -> play.lottery() != tab);
        TabLottery again = play.lottery();
        assertEquals(TabLottery.SECTION_CHOOSE_REWARD, get(TabLottery.class, "sectionType"));
        play.tap(again.cmdBack.xCmd, again.cmdBack.yCmd);
        assertSame(GameCanvas.game, GameCanvas.currentScreen);
    }

    @Test
    public void aTapPastTheLastRewardClearsTheSelection() {
        tapCell(1);
        assertEquals(1, get(tab, "itemIdSelect"));
        // Index 20 is past the last reward, so the selection falls back to -1.
        tapCell(20);
        assertEquals(-1, get(tab, "itemIdSelect"));
    }

    @Test
    public void aPressHeldOnTheGridStillSelects() {
        int x = tab.xBegin + 3 * 32 + 16, y = tab.yBegin + 16;
        play.activity.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held for eight ticks before it is released and still counts as a tap on
        // cell 3.
        play.ticks(8);
        play.activity.canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        play.ticks(1);
        assertEquals(3, get(tab, "itemIdSelect"));
    }

    @Test
    public void aSecondStartWhileShufflingIsIgnored() {
        tapCell(0);
        play.until(() -> tab.timePaintInfo > MainTabNew.timeRequest);
        tapButton(0);
        play.until(() -> TabLottery.isReady);
        tapButton(0);
        play.until(() -> (int) get(tab, "moveCount") >= 3);
        int moves = (int) get(tab, "moveCount");
        // commandPointer(0, 0) stands for the start button; during the shuffle it leaves moveCount
        // alone, and beginDraw stays set.
        tab.commandPointer(0, 0);
        assertEquals(moves, get(tab, "moveCount"));
        assertTrue((boolean) get(TabLottery.class, "beginDraw"));
    }

    @Test
    public void getItemAfterAPickIsIgnored() {
        glassIsPicked();
        byte lucky = (byte) get(TabLottery.class, "luckyNumber");
        // commandPointer(1, 0) stands for get item; the 500 ms pause gives any draw time to
        // happen.
        tab.commandPointer(1, 0);
        play.pause(500);
        // a new draw would have slid the reward under a glass and cleared the lucky slot
        assertEquals(lucky, get(TabLottery.class, "luckyNumber"));
    }

    @Test
    @Config(qualifiers = "+notouch")
    public void withoutTouchTheKeysAndSoftCommandsPlay() {
        // +notouch gives a screen without touch, so the soft commands and the number keys drive
        // the tab.
        assertFalse(GameCanvas.isTouch);
        play.key(KeyEvent.KEYCODE_6);
        play.key(KeyEvent.KEYCODE_6);
        assertEquals(1, get(tab, "itemIdSelect"));
        play.until(() -> "Leather Armor".equals(tab.name));
        assertEquals(1, tab.center.indexMenu);

        // Key 5 fires the centre command: the first press gets the item, the second starts the
        // shuffle, and after key 4 moves the glass pointer the third picks glass 4.
        play.key(KeyEvent.KEYCODE_5);
        play.until(() -> TabLottery.isReady);
        assertEquals(0, tab.center.indexMenu);
        play.key(KeyEvent.KEYCODE_5);
        play.until(() -> tab.center != null);
        assertEquals(3, tab.center.indexMenu);

        play.key(KeyEvent.KEYCODE_4);
        assertEquals(4, get(tab, "curSelectPointerIdx"));
        play.key(KeyEvent.KEYCODE_5);
        play.until(() -> (byte) get(TabLottery.class, "luckyNumber") != -1);
        assertEquals(4, get(tab, "selectNumber"));
        assertEquals(4, tab.center.indexMenu);
        assertEquals(2, tab.left.indexMenu);
        // After the pick the right soft command is Close, and back returns to the game screen.
        assertEquals(Model.T.close, tab.right.caption);

        play.key(KeyEvent.KEYCODE_BACK);
        assertSame(GameCanvas.game, GameCanvas.currentScreen);
    }
}
