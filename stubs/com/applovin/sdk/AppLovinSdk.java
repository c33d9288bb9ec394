// Stand-in for the AppLovin SDK: one instance, started with no network, whose ad service loads at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    public boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initializeSdk() {
        initialized = true;
    }

    /**
     * Returns the SDK itself, where AppLovin returns a separate ad service.
     */
    public AppLovinSdk getAdService() {
        return this;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(new AppLovinAd());
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        listener.adReceived(new AppLovinAd());
    }
}
