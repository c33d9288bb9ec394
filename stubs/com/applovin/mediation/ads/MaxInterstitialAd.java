// Stand-in for AppLovin MAX's interstitial: a load is ready at once, with no network.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
