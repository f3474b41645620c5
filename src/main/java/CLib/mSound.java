/*
 * Loads up to 64 sounds at startup, found by resource name, and plays them by number; playSound
 * does nothing until init has run.
 */
package CLib;

import android.content.Context;
import android.media.SoundPool;

/**
 * The game's sounds: res/raw/sNN is sound NN, loaded once into a SoundPool.
 */
public class mSound {
    public static int volumeSound = 100;
    public static SoundPool pool;
    private static final int[] soundIds = new int[64];

    public static void init(Context context) {
        pool = new SoundPool.Builder().setMaxStreams(4).build();
        for (int i = 0; i < soundIds.length; i++) {
            int res = context.getResources().getIdentifier("s" + i, "raw", context.getPackageName());
            // 0 marks a number with no resource, which playSound skips.
            soundIds[i] = res == 0 ? 0 : pool.load(context, res, 1);
        }
    }

    /**
     * volume runs 0 to 100.
     */
    public static void playSound(int id, int volume) {
        // id must lie in 0..63. A volume of 50 plays at half on both channels, once, at normal
        // rate.
        if (pool != null && soundIds[id] != 0) {
            pool.play(soundIds[id], volume / 100f, volume / 100f, 1, 0, 1f);
        }
    }
}
