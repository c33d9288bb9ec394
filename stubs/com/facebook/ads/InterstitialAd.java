// Stand-in for Facebook Audience Network's interstitial: no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
