// Stand-in for the ALIEN-V ad network's SDK: loads are ready at once, with no network; a rewarded
// show reports the reward at once to the listener set at that moment.
package alienview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdSdkHolder {
    public static Listener listener;
    public static String appId;
    public static boolean interstitialReady;
    public static boolean rewardedReady;

    public interface Listener {
        void onRewarded();
    }

    public static void initialize(Activity activity, String id) {
        appId = id;
    }

    public static void loadInterstitial(Activity activity, String id) {
        interstitialReady = true;
    }

    public static void loadRewarded(Activity activity, String id) {
        rewardedReady = true;
    }

    public static void showRewarded() {
        if (rewardedReady && listener != null) {
            rewardedReady = false;
            listener.onRewarded();
        }
    }

    public static void showBanner(Activity activity, ViewGroup layout) {
        layout.addView(new View(activity));
    }
}
