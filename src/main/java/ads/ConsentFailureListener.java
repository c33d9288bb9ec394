/*
 * Handles a failed consent-information update by logging a warning with the message; it neither
 * retries nor changes state.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** Runs when the consent information could not be updated. */
public class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "consent information update failed: " + message);
    }
}
