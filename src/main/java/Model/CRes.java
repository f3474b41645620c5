/*
 * Small number helpers over one shared Random.
 */
package Model;

import java.util.Random;

public class CRes {
    private static final Random rnd = new Random();

    public static int abs(int a) {
        return a < 0 ? -a : a;
    }

    /**
     * A number from a up to b - 1.
     */
    public static int random(int a, int b) {
        // b must exceed a, or nextInt throws; random(3, 6) gives 3, 4 or 5.
        return a + rnd.nextInt(b - a);
    }
}
