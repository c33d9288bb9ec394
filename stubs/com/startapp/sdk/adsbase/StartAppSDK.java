// Stand-in for StartApp's SDK: it records its app id and the user's consent.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static boolean userConsent;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    /**
     * The consent type and timestamp are ignored, and only the flag is kept.
     */
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        userConsent = enabled;
    }
}
