/*
 * Receives a successful GOOGLE-ADS interstitial load and stores the ad in AdLoader; a failed load
 * leaves the field unchanged.
 */
package ads;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Keeps the loaded Ad Manager interstitial. */
public class AdManagerInterstitialListener extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        AdLoader.adManagerInterstitialAd = interstitialAd;
    }
}
