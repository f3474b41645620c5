/*
 * Drives the whole game under Robolectric as a user would. start() points GlobalService at one
 * GameServerStandIn that every test in the JVM shares, then builds the TemMidlet activity. Every
 * input helper ends in ticks, which lets real time pass for network replies, advances the paused
 * main looper by one tick and draws the canvas into an offscreen bitmap. until and lottery wait on
 * game state by ticking, get reads private fields by reflection, and shot saves the last drawn
 * frame as a PNG.
 */
package com.fensadex.knightage;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import CLib.mVector;
import GameScreen.TabScreenNew;
import Main.GameCanvas;
import netcommand.global.GlobalService;
import stubs.GameServerStandIn;

/**
 * A user at the game: starts it against the stand-in server, then taps, presses keys and lets
 * the loop run.
 */
public class Play {
    /**
     * Static, so the server is made once and reused by every later start() in the same JVM.
     */
    static GameServerStandIn server;
    public final TemMidlet activity;
    /** The screen: the host draws the game into it after each tick, as a device's display would. */
    private final Bitmap screen = Bitmap.createBitmap(GameCanvas.w, GameCanvas.h, Bitmap.Config.ARGB_8888);

    /**
     * The screen initializer runs here before the body, after start() has already set up the
     * activity, so it reads GameCanvas.w and h as they are at that point.
     */
    private Play(TemMidlet activity) {
        this.activity = activity;
    }

    public static Play start() throws IOException {
        if (server == null) {
            server = new GameServerStandIn(0);
        }
        // Set before the activity is built, so the game connects to the server's free port.
        GlobalService.port = server.getPort();
        return new Play(Robolectric.buildActivity(TemMidlet.class).setup().get());
    }

    /** Runs n ticks of the loop, letting the server's answers come in between them. */
    public void ticks(int n) {
        for (int i = 0; i < n; i++) {
            try {
                // The short real sleep gives the network side time to receive the server's bytes,
                // since idleFor only moves the looper's simulated clock.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameCanvas.TICK_MS));
            // Each tick's frame overwrites the last one, so shot saves only the most recent frame.
            activity.canvas.draw(new Canvas(screen));
        }
    }

    /** Runs the loop at its own pace for ms milliseconds of real time. */
    public void pause(int ms) {
        // Integer division means an ms below GameCanvas.TICK_MS runs no tick at all. Each tick
        // also spends about 2 ms inside ticks, so the real time taken runs a little over ms.
        for (int t = ms / GameCanvas.TICK_MS; t > 0; t--) {
            ticks(1);
            try {
                Thread.sleep(GameCanvas.TICK_MS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the loop until the condition holds, for ten seconds at most. */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each tick, so one that already holds returns at once.
        // The deadline is wall-clock time, not looper time.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the game never got there");
            }
            ticks(1);
        }
    }

    public void tap(int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share the same time and point, so the game sees an instant tap. The tick
        // after it lets the game act on the tap.
        activity.canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        ticks(1);
    }

    public void key(int keyCode) {
        activity.canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ticks(1);
    }

    /** The lottery tab that the server opened. */
    public BraviVik.TabLottery lottery() {
        until(() -> GameCanvas.currentScreen instanceof TabScreenNew);
        // Reads the current screen's private vecTab and takes its first tab. A first tab of
        // another class gives a ClassCastException.
        return (BraviVik.TabLottery) ((mVector) get(GameCanvas.currentScreen, "vecTab")).elementAt(0);
    }

    /** A private field's value: of the object, or static of the class. */
    public static Object get(Object of, String name) {
        try {
            // Passing a Class reads a static field, since Field.get ignores its object argument
            // for statics. getDeclaredField finds only fields declared in that exact class, not
            // inherited ones, and a missing field turns into an AssertionError.
            Class<?> c = of instanceof Class ? (Class<?>) of : of.getClass();
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void shot(String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
