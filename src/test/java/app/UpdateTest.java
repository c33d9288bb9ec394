/*
 * Checks MainActivity's Play in-app update and review flows and how onActivityResult handles
 * request code 17326. The Play Core fakes replace the activity's appUpdateManager and
 * reviewManager fields after launch, so the menu entries at menuPos4 and menuPos2 act on them. The
 * activity's installStateListener is registered on the update fake, which reports install states
 * only to registered listeners.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Test;

import listeners.ReviewInfoListener;

public class UpdateTest extends AppTest {
    @Test
    public void anAvailableUpdateIsDownloadedAndRestartCompletesIt() {
        MainActivity activity = start().get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // Registering before any state change matters: without it downloadCompletes would reach no
        // listener and no snackbar would appear.
        fake.registerListener(activity.installStateListener);
        activity.appUpdateManager = fake;
        // Offers an update with version code 2, so selecting the entry at menuPos4 starts the
        // update flow and the fake shows its confirmation dialog.
        fake.setUpdateAvailable(2);
        activity.menuAdapter.setSelected(MainActivity.menuPos4);
        idle();
        assertTrue(fake.isConfirmationDialogVisible());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        // While the download runs, no snackbar is shown yet.
        idle();
        assertNull(activity.findViewById(R.id.snackbar_text));
        fake.downloadCompletes();
        idle();
        // On completion a snackbar says the update was downloaded and offers RESTART in
        // colorPrimary; clicking it completes the update, which the fake shows as its install
        // splash screen.
        TextView message = activity.findViewById(R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        Button restart = activity.findViewById(R.id.snackbar_action);
        assertEquals("RESTART", restart.getText().toString());
        assertEquals(activity.getColor(R.color.colorPrimary), restart.getCurrentTextColor());
        restart.performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void theReviewInfoIsKeptAndRateLaunchesTheReview() {
        MainActivity activity = start().get();
        ReviewInfo[] launched = new ReviewInfo[1];
        // The subclass records which ReviewInfo launchReviewFlow receives, then lets the fake
        // finish the flow.
        activity.reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0] = info;
                return super.launchReviewFlow(activity, info);
            }
        };
        // ReviewInfoListener is expected to store the finished request's ReviewInfo in
        // activity.reviewInfo; Rate at menuPos2 must then launch the review with that same object.
        activity.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewInfoListener(activity));
        idle();
        assertNotNull(activity.reviewInfo);
        activity.menuAdapter.setSelected(MainActivity.menuPos2);
        assertSame(activity.reviewInfo, launched[0]);
    }

    @Test
    public void aSuccessfulUpdateResultTakesThePersistablePermission() {
        MainActivity activity = start().get();
        // Null data and an intent without a URI must both be accepted without a crash.
        activity.onActivityResult(17326, Activity.RESULT_OK, null);
        activity.onActivityResult(17326, Activity.RESULT_OK, new Intent());
        Uri tree = Uri.parse("content://com.example.docs/tree/pictures");
        // A tree URI with read and persistable grant flags; with RESULT_OK its permission is
        // expected to be persisted, and the activity keeps running.
        Intent data = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.onActivityResult(17326, Activity.RESULT_OK, data);
        assertEquals(tree, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertFalse(activity.isFinishing());
    }
}
