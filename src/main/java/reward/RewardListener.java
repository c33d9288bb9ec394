/*
 * The reward path sets the static AdRewardState.rewarded flag, the same one AppLovinRewardListener
 * sets. The hidden-ad callback writes one debug line under the tag RewardListener and changes no
 * state.
 */
package reward;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdRewardState;

/** Marks an AdMob reward and logs a hidden AppLovin ad. */
public class RewardListener implements OnUserEarnedRewardListener, AppLovinAdDisplayListener {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdRewardState.rewarded = true;
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        Log.d("RewardListener", "ad hidden");
    }
}
