/*
 * A static home for the focus arrow image, loaded when the class is first used.
 */
package GameObjects;

import CLib.mImage;

public class MainObject {
    /**
     * The focus arrow: ten frames stacked; Wfc and Hfc are one frame's size, 0 until measured.
     */
    public static mImage newfocus = mImage.createImage("/interface/newfocus.png");
    public static int Wfc, Hfc;
}
