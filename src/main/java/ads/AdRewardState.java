/*
 * Holds the reward flag and the loaded rewarded ads as static state shared by the reward listeners
 * and their readers. Each loadXRewarded loads its own network's ad with key, then the backup
 * network named by type with appId, through loadRewarded. The reward listeners set rewarded and
 * call these loaders again, so a fresh ad is requested after each reward.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import alien.AlienAdManager;
import alienview.AdSdkHolder;

/**
 * The rewarded ads and the reward flag that RewardsFragment reads. Each loader loads its network's
 * rewarded ad and the backup network's, so the fallbacks find one.
 */
public class AdRewardState {
    /**
     * Set to true by the reward listeners; nothing in this class resets it.
     */
    public static boolean rewarded;
    public static RewardedAd rewardedAd;
    public static MaxRewardedAd appLovinMaxAd;
    public static AppLovinIncentivizedInterstitial appLovinIncentivized;
    public static StartAppAd startAppAd;

    /**
     * Shared by the ADMOB and GOOGLE-ADS loads, so whichever succeeds last owns rewardedAd.
     * Failures are not overridden and leave the field as it was.
     */
    static final RewardedAdLoadCallback KEEP_REWARDED = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd ad) {
            rewardedAd = ad;
        }
    };

    /**
     * With type APPLOVIN-M, this loads the AdMob ad with key and a MAX rewarded ad with appId.
     */
    public static void loadAdmobRewarded(FragmentActivity activity, String type, String key, String appId) {
        loadRewarded(activity, "ADMOB", key);
        loadRewarded(activity, type, appId);
    }

    public static void loadGoogleRewarded(FragmentActivity activity, String type, String key, String appId) {
        loadRewarded(activity, "GOOGLE-ADS", key);
        loadRewarded(activity, type, appId);
    }

    public static void loadAppLovinMRewarded(FragmentActivity activity, String type, String key, String appId) {
        loadRewarded(activity, "APPLOVIN-M", key);
        loadRewarded(activity, type, appId);
    }

    public static void loadAppLovinDRewarded(FragmentActivity activity, String type, String key, String appId) {
        loadRewarded(activity, "APPLOVIN-D", key);
        loadRewarded(activity, type, appId);
    }

    public static void loadAlienRewarded(FragmentActivity activity, String type, String key, String appId) {
        loadRewarded(activity, "ALIEN-M", key);
        loadRewarded(activity, type, appId);
    }

    /** IronSource loads its rewarded videos by itself once started: only the backup is loaded. */
    public static void loadIronRewarded(FragmentActivity activity, String type, String appId) {
        // A type of IRON loads nothing here, since loadRewarded has no IRON case.
        loadRewarded(activity, type, appId);
    }

    public static void loadStartAppRewarded(FragmentActivity activity, String type, String appId) {
        // StartApp needs no id; the STARTAPP case ignores the null.
        loadRewarded(activity, "STARTAPP", null);
        loadRewarded(activity, type, appId);
    }

    /** Loads the rewarded ad of the named network with the given id. */
    public static void loadRewarded(FragmentActivity activity, String network, String id) {
        // Matching is exact and case-sensitive, and a null network throws. Names without a case,
        // such as IRON, UNITY or FACEBOOK, load nothing.
        switch (network) {
            case "ADMOB":
                RewardedAd.load(activity, id, new AdRequest.Builder().build(), KEEP_REWARDED);
                break;
            case "GOOGLE-ADS":
                // Same rewarded API and same target field as ADMOB, but built with an Ad Manager
                // request.
                RewardedAd.load(activity, id, new AdManagerAdRequest.Builder().build(), KEEP_REWARDED);
                break;
            case "APPLOVIN-M":
                (appLovinMaxAd = MaxRewardedAd.getInstance(id, activity)).loadAd();
                break;
            case "APPLOVIN-D":
                (appLovinIncentivized = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity)))
                        .preload(null);
                break;
            case "STARTAPP":
                (startAppAd = new StartAppAd(activity)).loadAd(null);
                break;
            case "ALIEN-M":
                AlienAdManager.loadRewarded(activity, id);
                break;
            case "ALIEN-V":
                AdSdkHolder.loadRewarded(activity, id);
                break;
            default:
                break;
        }
    }
}
