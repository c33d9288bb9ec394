/*
 * Stores the AppLovin ad delivered for a zone in AdLoader.appLovinAd.
 */
package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Keeps the loaded AppLovin interstitial. */
public class AppLovinNextAdListener implements AppLovinAdLoadListener {
    @Override
    public void adReceived(AppLovinAd ad) {
        AdLoader.appLovinAd = ad;
    }
}
