/*
 * Receives a successful AdMob interstitial load and stores the ad in AdLoader; failures keep the
 * old value.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded AdMob interstitial. */
public class AdmobInterstitialListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdLoader.interstitialAd = interstitialAd;
    }
}
