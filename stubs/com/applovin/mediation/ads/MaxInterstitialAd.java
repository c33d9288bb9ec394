// Stand-in for AppLovin MAX's interstitial: no network.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    /**
     * Loads nothing in this stub, while MAX requests an ad.
     */
    public void loadAd() {
    }
}
