// Stand-in for the AppLovin custom event adapter that an ad request names by class.
package com.aliendroid.alienads.config;

public class AppLovinCustomEventInterstitial {
}
