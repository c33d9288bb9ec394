// Stand-in for Facebook Audience Network's interstitial: a load is ready at once, with no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
