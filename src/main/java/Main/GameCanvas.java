/*
 * Owns the shared state that every screen reads: screen size, text and command heights, and key
 * and pointer flags. The constructor measures the screen, loads shared images, shows the game
 * screen and connects to the server, so mGraphics.zoomLevel must already be set, and start must
 * follow for the loop to run. Android events only set flags, and run reads and clears them on the
 * same main thread.
 */
package Main;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import BraviVik.PopupChat;

import CLib.Graphics;
import CLib.mGraphics;
import CLib.mImage;

import GameScreen.GameScreen_2;
import GameScreen.MainScreen;

import Model.AvMain;
import Model.FrameImage;
import Model.Point;

import netcommand.global.GlobalService;

/**
 * The game's view and loop. About 20 times a second, on the main thread, it applies the server's
 * pending messages, hands the input to the current screen, updates it and draws it again. Sizes
 * and the pointer are in game units (pixels over mGraphics.zoomLevel). Keys are kept by index:
 * 2, 4, 6, 8 up, left, right, down, 5 fire, 12 the left soft key (Menu), 13 the right (Back);
 * a press stays held until a screen clears it or the tick ends.
 */
public class GameCanvas extends View implements Runnable {
    /**
     * Milliseconds from the end of one tick to the start of the next; the tick's own work adds to
     * this.
     */
    public static final int TICK_MS = 50;
    public static int w, h, hw, hh;
    public static int hText = 14, hCommand = 24;
    public static boolean isTouch, lowGraphic;
    public static int gameTick;
    public static GameScreen_2 game;
    public static MainScreen currentScreen;
    public static AvMain currentDialog, subDialog;
    public static Menu menu2 = new Menu();

    /**
     * Both are set on a key press and both cleared at the end of the tick; of the 16 slots, 0 to
     * 13 are used.
     */
    public static boolean[] keyMyHold = new boolean[16], keyMyPressed = new boolean[16];
    public static int px, py;
    public static boolean isPointerDown, isPointerClick, isPointerSelect, isPointerEnd;
    /**
     * Where the current touch began, used to tell a tap from a drag.
     */
    private static int pxDown, pyDown;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public GameCanvas(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Read once, in game units: at zoomLevel 2, a width of 960 pixels gives w 480.
        w = getResources().getDisplayMetrics().widthPixels / mGraphics.zoomLevel;
        h = getResources().getDisplayMetrics().heightPixels / mGraphics.zoomLevel;
        hw = w / 2;
        hh = h / 2;
        isTouch = getResources().getConfiguration().touchscreen
                != Configuration.TOUCHSCREEN_NOTOUCH;
        PopupChat.mPopup[0] = mImage.createImage("/interface/popup0.png");
        PopupChat.mPopup[1] = mImage.createImage("/interface/popup1.png");
        Point.FraEffInMap = new FrameImage[] {
                new FrameImage(mImage.createImage("/effect/point0.png"), 8, 8),
                new FrameImage(mImage.createImage("/effect/point1.png"), 8, 8) };
        game = new GameScreen_2();
        // Shown before connecting, so currentScreen is set before the first tick.
        game.Show();
        GlobalService.gI().connect(GlobalService.host, GlobalService.port);
    }

    public void start() {
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Server messages come first, so input and update act on the newest state.
        GlobalService.gI().update();
        currentScreen.updatekey();
        currentScreen.updatePointer();
        currentScreen.update();
        // A press not taken this tick is dropped and never carries into the next; isPointerDown
        // and isPointerEnd are kept.
        clearKeyHold();
        clearKeyPressed();
        isPointerClick = false;
        isPointerSelect = false;
        gameTick++;
        invalidate();
        // Scheduling the next tick last keeps ticks from overlapping; stop removes the pending
        // one.
        handler.postDelayed(this, TICK_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        currentScreen.paint(new mGraphics(new Graphics(canvas)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event, moves included, updates the position; only down and up change the flags.
        px = (int) e.getX() / mGraphics.zoomLevel;
        py = (int) e.getY() / mGraphics.zoomLevel;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pxDown = px;
                pyDown = py;
                isPointerDown = true;
                isPointerEnd = false;
                break;
            // A tap must move fewer than 10 units on each axis: down at (100, 100) and up at (109,
            // 95) is a tap, but up at (110, 100) is not.
            case MotionEvent.ACTION_UP:
                isPointerDown = false;
                isPointerClick = true;
                isPointerEnd = true;
                // A release near the press is a tap.
                isPointerSelect = Math.abs(px - pxDown) < 10 && Math.abs(py - pyDown) < 10;
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int index;
        // Digit keys keep their own number as index.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            index = keyCode - KeyEvent.KEYCODE_0;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            index = 2;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            index = 4;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            index = 6;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            index = 8;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            index = 5;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            index = 12;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            index = 13;
        } else {
            // Keys not listed go to the View, so the system still handles them.
            return super.onKeyDown(keyCode, event);
        }
        keyMyHold[index] = true;
        keyMyPressed[index] = true;
        return true;
    }

    public static void clearKeyHold() {
        java.util.Arrays.fill(keyMyHold, false);
    }

    public static void clearKeyHold(int i) {
        keyMyHold[i] = false;
    }

    public static void clearKeyPressed() {
        java.util.Arrays.fill(keyMyPressed, false);
    }

    public static void clearKeyPressed(int i) {
        keyMyPressed[i] = false;
    }

    public static boolean isPoint(int x, int y, int w, int h) {
        // Half-open: with x 10 and w 5, px from 10 to 14 hits and 15 does not.
        return px >= x && px < x + w && py >= y && py < y + h;
    }

    /**
     * The pointer lies in the rectangle.
     */
    public static boolean isPointer(int x, int y, int w, int h) {
        return isPoint(x, y, w, h);
    }

    /**
     * A tap, not yet taken, landed in the rectangle.
     */
    public static boolean isPointSelect(int x, int y, int w, int h) {
        return isPointerSelect && isPoint(x, y, w, h);
    }

    /**
     * Takes back every translate and the clip.
     */
    public static void resetTrans(mGraphics g) {
        mGraphics.resetTransAndroid(g);
        // The translation is undone first, so the clip is set in screen coordinates.
        g.setClip(0, 0, w, h);
    }
}
