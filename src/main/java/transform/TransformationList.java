/*
 * Runs the listed transformations in list order on the same view, so a later entry that sets the
 * same property wins. An empty list leaves the view unchanged.
 */
package transform;

import android.view.View;
import java.util.List;

/** Applies several transformations in turn. */
public class TransformationList implements Transformation {
    private final List<Transformation> list;

    public TransformationList(List<Transformation> list) {
        this.list = list;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (Transformation t : list) {
            t.transform(dragProgress, rootView);
        }
    }
}
