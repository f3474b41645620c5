/*
 * A flag holder for a menu; GameCanvas keeps one as menu2.
 */
package Main;

public class Menu {
    public boolean isShowMenu;
}
