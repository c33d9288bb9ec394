/*
 * Sets the shared reward flag when AppLovin verifies a reward, and logs when an ad is hidden. It
 * reloads nothing.
 */
package callback;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

import ads.AdRewardState;

/** Marks an AppLovin reward and logs the hidden ad. */
public class AdCallback implements AppLovinAdRewardListener, AppLovinAdDisplayListener {
    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        AdRewardState.rewarded = true;
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        Log.d("AdCallback", "ad hidden");
    }
}
