/*
 * A base row that holds only the checked flag, which MenuAdapter toggles.
 */
package menu;

/** A row of the menu list. */
public class MenuItem {
    public boolean checked;
}
