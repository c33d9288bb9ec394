// Stand-in for Google Ad Manager's interstitial: a load reports a loaded ad at once, with no network.
package com.google.android.gms.ads.admanager;

import android.content.Context;

public class AdManagerInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new AdManagerInterstitialAd());
    }
}
