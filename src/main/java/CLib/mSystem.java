/*
 * Sends a log line to standard output; mImage reports failed loads through it.
 */
package CLib;

public class mSystem {
    public static void println(String s) {
        System.out.println(s);
    }
}
