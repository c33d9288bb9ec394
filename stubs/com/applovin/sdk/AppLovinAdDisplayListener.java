// Stand-in for AppLovin's display listener.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adHidden(AppLovinAd ad);
}
