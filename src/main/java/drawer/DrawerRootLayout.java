/*
 * Slides the root view sideways by dragProgress times maxDragDistance while other children stay at
 * the left edge, revealing the menu behind. A ViewDragHelper drives drags and settles. Each
 * position change updates dragProgress, transforms the root and notifies drag listeners; state
 * changes notify state listeners. setRootView, setRootTransformation and setMaxDragDistance must
 * run before the first drag or layout, because the transformation is called unchecked.
 */
package drawer;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import dragcallback.DragListener;
import dragcallback.DragStateListener;
import java.util.ArrayList;
import java.util.List;
import transform.Transformation;

/** Holds the menu and the content (root) view, which slides aside to show the menu. */
public class DrawerRootLayout extends FrameLayout {
    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();
    /**
     * Captures only the root view, and only while unlocked.
     */
    private final ViewDragHelper helper;
    private Transformation transformation;
    private View rootView;
    private int maxDragDistance;
    /**
     * The helper's last reported state, kept to detect leaving idle.
     */
    private int dragState;
    /**
     * 0 when closed, 1 when fully open. Layout offset, the open checks and the saved state all
     * derive from it.
     */
    private float dragProgress;
    private float downX;
    private float downY;
    /**
     * True for LEFT gravity, where the root moves to positive x.
     */
    private boolean toRight = true;
    /**
     * When false, tapping the root while the menu is open closes the menu instead of reaching the
     * content.
     */
    private boolean clickable = true;
    private boolean locked;
    /**
     * Whether the current gesture began as a closing tap.
     */
    private boolean tap;

    public DrawerRootLayout(Context context) {
        super(context);
        helper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !locked && child == rootView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A zero range while locked stops the helper from starting horizontal drags on the
                // root.
                return child == rootView && !locked ? maxDragDistance : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Clamps the root between closed and fully open. With 495 px and LEFT gravity,
                // left 600 becomes 495 and -20 becomes 0; for any other gravity the range is -495
                // to 0.
                return toRight ? Math.max(0, Math.min(left, maxDragDistance)) : Math.max(-maxDragDistance, Math.min(left, 0));
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                // Progress comes from the root's left edge: left -247 of 495 gives about 0.499.
                // This runs for drags and helper settles, not for unanimated changes.
                dragProgress = Math.abs(left) / (float) maxDragDistance;
                dispatchDrag();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                float velocity = toRight ? xvel : -xvel;
                // A fling faster than the helper's minimum velocity decides by its direction;
                // otherwise the menu opens only past halfway. With right gravity, xvel -2000
                // becomes 2000 and opens it.
                boolean open = Math.abs(velocity) > helper.getMinVelocity() ? velocity > 0 : dragProgress > 0.5f;
                helper.settleCapturedViewAt(offset(open ? 1f : 0f), child.getTop());
                // settleCapturedViewAt only starts the settle; invalidate leads to computeScroll,
                // which advances it.
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // End is reported on every return to idle, with the open state read from
                // dragProgress. Start is reported only on the first non-idle state after idle, so
                // DRAGGING followed by SETTLING gives one start.
                if (state == ViewDragHelper.STATE_IDLE) {
                    for (DragStateListener l : dragStateListeners) {
                        l.onDragEnd(isMenuOpened());
                    }
                } else if (dragState == ViewDragHelper.STATE_IDLE) {
                    for (DragStateListener l : dragStateListeners) {
                        l.onDragStart();
                    }
                }
                // Updated after the checks so they compare against the previous state.
                dragState = state;
            }
        });
    }

    private int offset(float progress) {
        // Signed pixel offset for a progress: 0.5 of 495 rounds 247.5 to 248, which is negated for
        // right gravity.
        int distance = Math.round(progress * maxDragDistance);
        return toRight ? distance : -distance;
    }

    private void dispatchDrag() {
        // Throws if no transformation has been set.
        transformation.transform(dragProgress, rootView);
        for (DragListener l : dragListeners) {
            l.onDrag(dragProgress);
        }
    }

    public void setRootTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int px) {
        maxDragDistance = px;
    }

    public void setGravity(int gravity) {
        toRight = gravity == Gravity.LEFT;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.clickable = clickable;
    }

    public void setMenuLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isMenuLocked() {
        return locked;
    }

    /**
     * Animated changes slide the root and let onViewPositionChanged update progress frame by
     * frame. Unanimated changes set progress directly and request layout, so onLayout moves the
     * root.
     */
    public void changeMenuVisibility(boolean animated, float progress) {
        if (animated) {
            // Returns true while motion remains, so a frame is posted to keep computeScroll
            // running.
            if (helper.smoothSlideViewTo(rootView, offset(progress), rootView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragProgress = progress;
            dispatchDrag();
            requestLayout();
        }
    }

    public void openMenu() {
        changeMenuVisibility(true, 1f);
    }

    public void closeMenu() {
        changeMenuVisibility(true, 0f);
    }

    public boolean isMenuOpened() {
        // Exact float comparison: it holds for a clamped drag, a finished settle or an unanimated
        // open, not mid-motion.
        return dragProgress == 1f;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    @Override
    public void computeScroll() {
        // Called while drawing; keeps posting frames until the settle ends.
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child fills this layout, and only the root is shifted, so a relayout keeps the
            // root where the last drag left it.
            int x = child == rootView ? offset(dragProgress) : 0;
            child.layout(x, 0, x + r - l, b - t);
        }
    }

    private boolean closesOnTap(MotionEvent ev) {
        // Counts only a touch on the root while the menu is fully open and content is not
        // clickable.
        return !clickable && isMenuOpened() && helper.isViewUnder(rootView, (int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting such a touch keeps it from the content's children; otherwise the helper
        // decides whether a drag begins.
        return closesOnTap(ev) || helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Decided at down, because the menu may be moving by the time the finger lifts.
            tap = closesOnTap(ev);
            downX = ev.getX();
            downY = ev.getY();
        }
        helper.processTouchEvent(ev);
        // Closes only if the finger moved less than the touch slop, so a short drag is not taken
        // for a tap.
        if (action == MotionEvent.ACTION_UP && tap && Math.hypot(ev.getX() - downX, ev.getY() - downY) < helper.getTouchSlop()) {
            closeMenu();
        }
        // Consuming every event keeps the rest of the gesture flowing to the helper.
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_super", super.onSaveInstanceState());
        // Stored as a boolean: progress above 0.5 restores as fully open, and anything at or below
        // restores as closed.
        bundle.putBoolean("extra_is_opened", dragProgress > 0.5f);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("extra_super"));
        if (bundle.getBoolean("extra_is_opened")) {
            // Opens without animation. A closed state needs no work, since dragProgress starts at
            // 0.
            changeMenuVisibility(false, 1f);
        }
    }
}
