/*
 * Plain holder of sliding-menu options in public fields, which the activity sets and reads.
 * Defaults are clickable content, LEFT gravity, empty transformation and listener lists, and a 180
 * dp drag distance. It builds no views itself.
 */
package drawer;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import dragcallback.DragListener;
import dragcallback.DragStateListener;
import java.util.ArrayList;
import transform.Transformation;

/** Settings of a sliding root menu, filled in and read by the activity. */
public class DrawerBuilder {
    public Activity activity;
    public Toolbar toolbar;
    public boolean menuOpened;
    public boolean contentClickableWhenMenuOpened = true;
    public Bundle savedState;
    public int menuLayoutRes;
    public ViewGroup contentView;
    public View menuView;
    public ArrayList<Transformation> transformations = new ArrayList<>();
    public int maxDragDistance;
    public int gravity = Gravity.LEFT;
    public ArrayList<DragListener> dragListeners = new ArrayList<>();
    public ArrayList<DragStateListener> dragStateListeners = new ArrayList<>();

    public DrawerBuilder(Activity activity) {
        this.activity = activity;
        // Converts 180 dp to pixels using the screen density; at density 2.75 this is 495 px.
        maxDragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}
