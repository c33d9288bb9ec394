/*
 * Click handler that asks the activity's appUpdateManager to install an already downloaded
 * flexible update, which restarts the app.
 */
package listeners;

import android.view.View;

import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

/** Completes the downloaded update. */
public class UpdateRestartListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateRestartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appUpdateManager.completeUpdate();
    }
}
