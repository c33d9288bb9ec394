/*
 * The AdMob callback and the AppLovin callback do the same thing: they set the shared static flag
 * AdRewardState.rewarded to true. Crediting the reward is left to whatever reads that flag later.
 */
package reward;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Map;

import ads.AdRewardState;

/** Marks an AdMob or AppLovin reward. */
public class AppLovinRewardListener implements OnUserEarnedRewardListener, AppLovinAdRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdRewardState.rewarded = true;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        AdRewardState.rewarded = true;
    }
}
