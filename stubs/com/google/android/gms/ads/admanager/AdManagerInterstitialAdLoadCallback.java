// Stand-in for Google Ad Manager's interstitial load callback.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAdLoadCallback {
    public abstract void onAdLoaded(AdManagerInterstitialAd interstitialAd);
}
