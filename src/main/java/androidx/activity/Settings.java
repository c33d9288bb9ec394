package androidx.activity;

import android.util.Log;

import ads.RewardCallback;
import alien.AlienAdManager;

/**
 * The app's settings, read as static fields; an instance is also a reward, display and close listener.
 */
public class Settings extends RewardCallback implements AlienAdManager.Callback {
    /** Primary and backup ad networks: ADMOB, GOOGLE-ADS, APPLOVIN-M, APPLOVIN-D (-NB: no banner), FACEBOOK, IRON, STARTAPP, ALIEN-M, ALIEN-V, UNITY. */
    public static String x = "ADMOB";
    public static String y_3 = "APPLOVIN-D";
    /** Primary id, backup interstitial id, primary and backup rewarded ids, ALIEN-V id. */
    public static String z = "primary-interstitial";
    public static String C = "backup-interstitial";
    public static String B = "primary-rewarded";
    public static String E = "backup-rewarded";
    public static String L = "alien-v";
    /** Keywords of the ADMOB interstitial request. */
    public static String N = "wallpaper";
    public static String O = "hd";
    public static String P = "background";
    public static String Q = "theme";
    public static String R = "art";
    /** "1" puts ad slots in the wallpaper grid. */
    public static String H = "1";
    /** "1" opens T and finishes. */
    public static String S = "0";
    public static String T = "";
    /** Menu variant: "1" full, "2" without Get Coins, "3" without Get Coins and Update. */
    public static String V = "1";
    /** Coins. */
    public static int W = 0;

    @Override
    public void onAdClosed() {
        Log.d("Settings", "ad closed");
    }
}
