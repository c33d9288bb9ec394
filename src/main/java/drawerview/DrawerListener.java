/*
 * Turns drag callbacks into toggle drawer events for the one menu view. The drag progress becomes
 * the slide offset, and the start of a drag reports the dragging state.
 */
package drawerview;

import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import dragcallback.DragListener;
import dragcallback.DragStateListener;

/** Passes the root layout's drag events on to an ActionBarDrawerToggle. */
public class DrawerListener implements DragListener, DragStateListener {
    private final ActionBarDrawerToggle toggle;
    private final View menuView;

    public DrawerListener(ActionBarDrawerToggle toggle, View menuView) {
        this.toggle = toggle;
        this.menuView = menuView;
    }

    @Override
    public void onDrag(float progress) {
        toggle.onDrawerSlide(menuView, progress);
    }

    @Override
    public void onDragStart() {
        toggle.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        // The opened or closed event is sent before the idle state, whichever way the drag ended.
        if (isMenuOpened) {
            toggle.onDrawerOpened(menuView);
        } else {
            toggle.onDrawerClosed(menuView);
        }
        toggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }
}
