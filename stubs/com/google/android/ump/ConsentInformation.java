// Stand-in for the User Messaging Platform's consent information.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** Requests a consent information update: the stand-in answers at once that no form is required. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        /**
         * The real failure listener receives a FormError, not a String.
         */
        void onConsentInfoUpdateFailure(String message);
    }
}
