/*
 * A Hashtable from any key to any value; the game keys its tables with ids turned into strings.
 */
package CLib;

import java.util.Hashtable;

public class mHashtable extends Hashtable<Object, Object> {
}
