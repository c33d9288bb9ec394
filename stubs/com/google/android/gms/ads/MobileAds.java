// Stand-in for Google Mobile Ads' SDK start: it only records that it was started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
