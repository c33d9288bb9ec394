/*
 * Adapts the drawer root layout to the DrawerLayout calls made by a toggle. Every query and
 * command goes to the layout given to setAdaptee, so that call must come before any override runs.
 * The gravity argument is ignored everywhere, since there is only one menu.
 */
package drawerview;

import android.app.Activity;
import androidx.drawerlayout.widget.DrawerLayout;
import drawer.DrawerRootLayout;

/** A DrawerLayout stand-in that hands ActionBarDrawerToggle's calls on to the root layout. */
public class DrawerAdaptee extends DrawerLayout {
    private DrawerRootLayout adaptee;

    public DrawerAdaptee(Activity activity) {
        super(activity);
    }

    public void setAdaptee(DrawerRootLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return adaptee.isMenuOpened();
    }

    @Override
    public boolean isDrawerVisible(int gravity) {
        // Visible means not fully closed, so this is true while the menu is partway through a
        // slide.
        return !adaptee.isMenuClosed();
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.closeMenu();
    }

    @Override
    public int getDrawerLockMode(int gravity) {
        return adaptee.isMenuLocked() ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED;
    }
}
