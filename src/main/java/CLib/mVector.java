/*
 * A plain Vector of objects; the second constructor does not keep the name it is given.
 */
package CLib;

import java.util.Vector;

/**
 * The game's list: a Vector of any objects. The name only tells in a debugger whose list it is.
 */
public class mVector extends Vector<Object> {
    public mVector() {
    }

    public mVector(String name) {
    }
}
