// Stand-in for the IronSource SDK: it records its settings and loads at once, with no network. No
// rewarded listener is set on it, so a show reports no reward.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public static String appKey;
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    public static boolean interstitialReady;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    /**
     * Always false in this stub, while the real SDK returns true once the placement reaches its
     * capping or pacing limit.
     */
    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static void showRewardedVideo(String placementName) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
    }
}
