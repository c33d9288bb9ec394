/*
 * Overlay whose onTouchEvent consumes events while the host says the menu is not fully opened.
 * setMenuHost must be called first, because a null host throws on the first touch.
 */
package drawerview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import drawer.DrawerRootLayout;

/** Lies over the menu and swallows touches unless the menu is fully open. */
public class MenuView extends View {
    private DrawerRootLayout host;

    public MenuView(Activity activity) {
        super(activity);
    }

    public void setMenuHost(DrawerRootLayout host) {
        this.host = host;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !host.isMenuOpened();
    }
}
