/*
 * onCreate sets the static asset manager, the version flag and the sound setup before it builds
 * the GameCanvas, so code run from the canvas constructor or from start can read them; onDestroy
 * stops the canvas loop before the Activity itself ends.
 */
package com.fensadex.knightage;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;

import CLib.mSound;

import Main.GameCanvas;

/**
 * The launcher Activity: it shows the GameCanvas and sets its loop going.
 */
public class TemMidlet extends Activity {
    /**
     * Static so that code with no Context can open assets; it is set in onCreate.
     */
    public static AssetManager asset;
    /**
     * Android 9 (API 28) or later.
     */
    public static boolean IS_ANDROID_9;
    public GameCanvas canvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asset = getAssets();
        IS_ANDROID_9 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        mSound.init(this);
        canvas = new GameCanvas(this);
        setContentView(canvas);
        canvas.start();
    }

    @Override
    protected void onDestroy() {
        canvas.stop();
        super.onDestroy();
    }
}
