/*
 * run reads the actions as whitespace-separated tokens, and each action takes its arguments by
 * advancing the index. After each action, say prints it with the simple class name of the screen
 * then showing.
 */
package com.fensadex.knightage;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Main.GameCanvas;

/**
 * The host's part: starts the stand-in server and TemMidlet, then runs the actions of the
 * property "actions": tap X Y, key N (a digit or a KeyEvent name such as KEYCODE_BACK), wait MS,
 * shot FILE.png. Not one of the tests; the README's start command runs it. Shots are drawn with
 * Robolectric's native graphics when -Drobolectric.graphicsMode=NATIVE asks for them (on SDK 35 its
 * library comes from the android-all jar, for Linux x86_64 and aarch64, macOS and Windows x86_64), else
 * with its plain drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws Exception {
        Play play = Play.start();
        say("started TemMidlet, " + GameCanvas.w + "x" + GameCanvas.h + ", game server stand-in on port "
                + Play.server.getPort());
        // trim stops a leading space from making an empty first token; an empty property still
        // splits to one empty token, which the "" case skips.
        String[] a = System.getProperty("actions", "").trim().split("\\s+");
        for (int i = 0; i < a.length; i++) {
            switch (a[i]) {
                case "tap":
                    play.tap(Integer.parseInt(a[++i]), Integer.parseInt(a[++i]));
                    say("tap " + a[i - 1] + " " + a[i]);
                    break;
                case "key":
                    String k = a[++i];
                    // A single digit maps onto the digit key codes, so "5" gives KEYCODE_0 + 5,
                    // which is KEYCODE_5; anything else is looked up by name.
                    play.key(k.matches("\\d") ? KeyEvent.KEYCODE_0 + Integer.parseInt(k)
                            : KeyEvent.keyCodeFromString(k));
                    say("key " + k);
                    break;
                case "wait":
                    play.pause(Integer.parseInt(a[++i]));
                    say("wait " + a[i] + " ms");
                    break;
                case "shot":
                    play.shot(a[++i]);
                    say("shot " + a[i]);
                    break;
                case "":
                    break;
                default:
                    // Only the unknown word is skipped, so any arguments after it are read as
                    // actions.
                    say("unknown action " + a[i]);
            }
        }
    }

    private static void say(String what) {
        // currentScreen must be set, or this line throws.
        System.out.println(what + "; screen: " + GameCanvas.currentScreen.getClass().getSimpleName());
    }
}
