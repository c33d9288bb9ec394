/*
 * Elevation grows linearly with progress. With px set to 8, a progress of 0.5 gives an elevation
 * of 4, and a progress of 0 sets it back to 0.
 */
package transform;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Raises the root view's elevation up to the given pixels as the menu opens. */
public class DistanceTransformation implements Transformation {
    private final float px;

    public DistanceTransformation(float px) {
        this.px = px;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        ViewCompat.setElevation(rootView, dragProgress * px);
    }
}
