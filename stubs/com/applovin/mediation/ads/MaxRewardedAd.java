// Stand-in for AppLovin MAX's rewarded ad: a load is ready at once; a show uses the ad up. No
// listener is set on it, so a show reports no reward.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxRewardedAd {
    private boolean ready;

    /**
     * Returns a new ad on each call, while MAX keeps one instance per ad unit.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }
}
