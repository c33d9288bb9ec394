/*
 * Called with the current drag progress and the root view to reshape.
 */
package transform;

import android.view.View;

/** Changes the root view according to the drag progress. */
public interface Transformation {
    void transform(float dragProgress, View rootView);
}
