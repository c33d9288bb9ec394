/*
 * Handles a successful consent-information update by logging a debug line with the activity's
 * package-relative class name. It keeps the activity only for that message.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** Runs when the consent information is up to date. */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("Consent", "consent information updated for " + activity.getLocalClassName());
    }
}
