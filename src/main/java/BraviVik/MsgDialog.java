/*
 * A static holder for one PetItem, shared between screens, with no behaviour.
 */
package BraviVik;

import GameObjects.PetItem;

public class MsgDialog {
    /**
     * The pet whose details are shown.
     */
    public static PetItem pet;
}
