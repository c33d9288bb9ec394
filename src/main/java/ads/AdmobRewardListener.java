/*
 * Runs when the user earns an AdMob reward: sets the shared flag, then requests fresh AdMob and
 * backup rewarded ads using the stored arguments.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Marks the AdMob reward and loads the next rewarded ads. */
public class AdmobRewardListener implements OnUserEarnedRewardListener {
    /**
     * The four fields only replay the original load arguments after a reward.
     */
    public final FragmentActivity activity;
    public final String type;
    public final String key;
    public final String appId;

    public AdmobRewardListener(FragmentActivity activity, String type, String key, String appId) {
        this.activity = activity;
        this.type = type;
        this.key = key;
        this.appId = appId;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdRewardState.rewarded = true;
        // Reloads the AdMob ad with key and the backup network named by type with appId.
        AdRewardState.loadAdmobRewarded(activity, type, key, appId);
    }
}
