// Stand-in for the ALIEN-M ad network's SDK: loads are ready at once, with no network; a rewarded
// show reports the reward at once to the reward listener set at that moment, then closes.
package alien;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AlienAdManager {
    public static RewardListener rewardListener;
    public static Callback callback;
    public static String appId;
    public static boolean interstitialReady;
    public static boolean rewardedReady;

    public interface RewardListener {
        void onRewarded();
    }

    public interface Callback {
        void onAdClosed();
    }

    public static void init(String id) {
        appId = id;
    }

    public static void loadInterstitial(Activity activity, String id) {
        interstitialReady = true;
    }

    public static void loadRewarded(Activity activity, String id) {
        rewardedReady = true;
    }

    public static void showRewarded() {
        if (!rewardedReady) {
            return;
        }
        rewardedReady = false;
        if (rewardListener != null) {
            rewardListener.onRewarded();
        }
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    public static void showBanner(Activity activity, ViewGroup layout) {
        layout.addView(new View(activity));
    }
}
