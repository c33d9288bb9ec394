// Stand-in for Google Mobile Ads' interstitial: a load reports a loaded ad at once, with no network.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public final String adUnitId;
    public final AdRequest request;

    InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId, request));
    }
}
