/*
 * Logs instead of acting: an ALIEN-V reward as debug, a failed Play Core task as a warning with
 * its exception.
 */
package callbacks;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;

import alienview.AdSdkHolder;

/** Logs an ALIEN-V reward and a failed Play Core task. */
public class DefaultListener implements AdSdkHolder.Listener, OnFailureListener {
    @Override
    public void onRewarded() {
        Log.d("DefaultListener", "rewarded");
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("DefaultListener", "task failed", e);
    }
}
