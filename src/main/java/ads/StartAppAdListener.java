/*
 * Stores the StartApp ad received after a load in AdLoader.startAppAd.
 */
package ads;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Keeps the loaded StartApp interstitial. */
public class StartAppAdListener implements AdEventListener {
    @Override
    public void onReceiveAd(StartAppAd ad) {
        AdLoader.startAppAd = ad;
    }
}
