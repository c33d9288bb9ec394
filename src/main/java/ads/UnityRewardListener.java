/*
 * Sets the shared reward flag on an ALIEN-V reward.
 */
package ads;

import alienview.AdSdkHolder;

/** Marks an ALIEN-V reward. */
public class UnityRewardListener implements AdSdkHolder.Listener {
    @Override
    public void onRewarded() {
        AdRewardState.rewarded = true;
    }
}
