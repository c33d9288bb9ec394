/*
 * Stores the ReviewInfo from a completed review request in the activity's public reviewInfo field.
 * On failure the field is left as it was, so readers must cope with it not being set.
 */
package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

/** Keeps the review information for the in-app review. */
public class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        }
    }
}
