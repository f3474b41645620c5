/*
 * The captions are public, static and not final, so any code can reassign one while the game runs.
 */
package Model;

/**
 * The captions that the screens show.
 */
public class T {
    public static String back = "Back";
    public static String choitiep = "Continue";
    public static String chonlai = "Repick";
    public static String close = "Close";
    public static String select = "Select";
    public static String startdraw = "Start";
}
