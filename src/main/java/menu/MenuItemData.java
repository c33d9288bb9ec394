/*
 * Row data read by MenuAdapter's binding. The four tints are public ints that stay at 0 until the
 * caller assigns them.
 */
package menu;

import android.graphics.drawable.Drawable;

/** A menu row with an icon, a title and their tints. */
public class MenuItemData extends MenuItem {
    public Drawable icon;
    public String title;
    public int iconTint;
    public int textTint;
    public int selectedIconTint;
    public int selectedTextTint;

    public MenuItemData(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
