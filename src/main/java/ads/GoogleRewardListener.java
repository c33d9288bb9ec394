/*
 * Runs when the user earns an Ad Manager reward: sets the flag and reloads through the GOOGLE-ADS
 * loader.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Marks the Ad Manager reward and loads the next rewarded ads. */
public class GoogleRewardListener extends AdmobRewardListener {
    public GoogleRewardListener(FragmentActivity activity, String type, String key, String appId) {
        super(activity, type, key, appId);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Replaces the inherited method rather than calling it, so the reload goes through the
        // GOOGLE-ADS loader instead of AdMob's.
        AdRewardState.rewarded = true;
        AdRewardState.loadGoogleRewarded(activity, type, key, appId);
    }
}
