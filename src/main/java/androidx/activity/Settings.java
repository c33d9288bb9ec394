/*
 * Holds the app's settings as mutable static fields that other classes read directly, with the
 * defaults below applying until reassigned. The flags are the strings "0" and "1", not booleans,
 * so they must be compared as strings. An instance inherits reward handling from RewardCallback
 * and handles the ALIEN-M close callback by logging.
 */
package androidx.activity;

import android.util.Log;

import ads.RewardCallback;
import alien.AlienAdManager;

/**
 * The app's settings, read as static fields; an instance is also a reward, display and close listener.
 */
public class Settings extends RewardCallback implements AlienAdManager.Callback {
    /** Ad networks: ADMOB, GOOGLE-ADS, APPLOVIN-M, APPLOVIN-D (-NB: no banner), FACEBOOK, IRON, STARTAPP, ALIEN-M, ALIEN-V, UNITY. */
    public static String primaryNetwork = "ADMOB";
    /**
     * Passed as the type argument of the loaders, where its ad is loaded after the primary's.
     */
    public static String backupNetwork = "APPLOVIN-D";
    public static String primaryId = "primary-interstitial";
    public static String backupInterstitialId = "backup-interstitial";
    public static String rewardedId = "primary-rewarded";
    public static String backupRewardedId = "backup-rewarded";
    public static String alienViewId = "alien-v";
    /** Keywords of the ADMOB interstitial request. */
    public static String keyword1 = "wallpaper";
    public static String keyword2 = "hd";
    public static String keyword3 = "background";
    public static String keyword4 = "theme";
    public static String keyword5 = "art";
    /** "1" puts ad slots in the wallpaper grid. */
    public static String gridAds = "1";
    /** "1" opens redirectUrl and finishes. */
    public static String redirect = "0";
    public static String redirectUrl = "";
    /** Menu variant: "1" full, "2" without Get Coins, "3" without Get Coins and Update. */
    public static String category = "1";
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public static int coins = 0;

    @Override
    public void onAdClosed() {
        Log.d("Settings", "ad closed");
    }
}
