/*
 * Adds a log line on ad hide to the inherited reward handling, which sets the shared reward flag.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/** Marks an ALIEN-V or AppLovin reward and logs the hidden ad. */
public class RewardCallback extends ApplovinRewardListener implements AppLovinAdDisplayListener {
    @Override
    public void adHidden(AppLovinAd ad) {
        Log.d("RewardCallback", "ad hidden");
    }
}
