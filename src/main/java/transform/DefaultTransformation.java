/*
 * Applies the same factor to both axes. For example, a drag progress of 0.5 gives 1 - 0.175 =
 * 0.825.
 */
package transform;

import android.view.View;

/** Scales the root view from 1 down to 0.65 as the menu opens. */
public class DefaultTransformation implements Transformation {
    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f - 0.35f * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
