// Stand-in for AppLovin's interstitial dialog.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
}
