// Stand-in for the User Messaging Platform's entry point: b() gives consent information that
// answers every update with success, since no consent form is required here.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzd {
    public static zzd a(Context context) {
        return new zzd();
    }

    public ConsentInformation b() {
        return (activity, params, successListener, failureListener) -> successListener.onConsentInfoUpdateSuccess();
    }
}
