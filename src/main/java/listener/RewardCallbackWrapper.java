package listener;

import reward.RewardListener;

/** Marks an AdMob reward and logs a hidden AppLovin ad. */
public class RewardCallbackWrapper extends RewardListener {
}
