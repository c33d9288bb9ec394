// Stand-in for AppLovin's ad sizes.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
}
