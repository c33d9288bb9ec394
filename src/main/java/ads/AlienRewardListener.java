/*
 * Runs when an ALIEN-M reward is granted. It sets the shared reward flag and requests the backup
 * network's next rewarded ad with appId.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import alien.AlienAdManager;

/** Marks the ALIEN-M reward and loads the backup network's next rewarded ad. */
public class AlienRewardListener implements AlienAdManager.RewardListener {
    public final String type;
    public final FragmentActivity activity;
    public final String appId;

    public AlienRewardListener(String type, FragmentActivity activity, String appId) {
        this.type = type;
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void onRewarded() {
        AdRewardState.rewarded = true;
        // Only the backup network named by type is reloaded; no new ALIEN-M ad is requested here.
        AdRewardState.loadRewarded(activity, type, appId);
    }
}
