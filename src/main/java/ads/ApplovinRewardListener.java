/*
 * Sets the shared reward flag from either callback: AppLovin's verified reward or the ALIEN-V
 * holder's reward. Nothing is reloaded.
 */
package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

import alienview.AdSdkHolder;

/** Marks an AppLovin or ALIEN-V reward. */
public class ApplovinRewardListener implements AppLovinAdRewardListener, AdSdkHolder.Listener {
    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        AdRewardState.rewarded = true;
    }

    @Override
    public void onRewarded() {
        AdRewardState.rewarded = true;
    }
}
