/*
 * After a successful update check, starts the flexible in-app update flow through the activity's
 * appUpdateManager. It does so only when an update is available and the flexible type is allowed;
 * otherwise it does nothing.
 */
package listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

/** Starts the flexible update flow when an update is available. */
public class UpdateCompleteListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * The request code passed with the flow, so the activity's result callback can tell this
     * flow's answer apart.
     */
    public static final int RC_APP_UPDATE = 17326;
    public final MainActivity activity;

    public UpdateCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, RC_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
