// Stand-in for the User Messaging Platform's entry point: the consent information answers every
// update with success, since no consent form is required here.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return (activity, params, successListener, failureListener) -> successListener.onConsentInfoUpdateSuccess();
    }
}
