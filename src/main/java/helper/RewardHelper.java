/*
 * Dispatches ad work on the string Settings.primaryNetwork. initialize starts that network's SDK,
 * showBanner adds its banner view to a given layout, and loadRewardedAd hands the primary and
 * backup rewarded ids to the matching AdRewardState loader. Each method has its own switch, so a
 * network needs a case in each of them to be covered. Any unlisted name falls to default and does
 * nothing. onRewardRequested only writes a log line.
 */
package helper;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.activity.Settings;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import ads.AdRewardState;
import alien.AlienAdManager;
import alienview.AdSdkHolder;

/** Starts the primary ad network, shows its banner and loads its rewarded ads. */
public class RewardHelper {
    /**
     * The log tag used by onRewardRequested; like dataUrl, it is public and can be reassigned.
     */
    public static String tag = "RewardHelper";
    /** The wallpaper feed: by default the stand-in feed of stubs/feed served on this machine (see README). */
    public static String dataUrl = "http://127.0.0.1:8000/wallpaper.json";

    /**
     * The four AppLovin names share one SDK start, and the two Google names share one MobileAds
     * call.
     */
    public static void initialize(Activity activity) {
        switch (Settings.primaryNetwork) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AppLovinSdk.getInstance(activity).initializeSdk();
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            // IRON and STARTAPP take Settings.primaryId as their app id, ALIEN-M gets that id
            // without the activity, and ALIEN-V uses Settings.alienViewId instead.
            case "IRON":
                IronSource.init(activity, Settings.primaryId);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, Settings.primaryId, false);
                break;
            case "ALIEN-M":
                AlienAdManager.init(Settings.primaryId);
                break;
            case "ALIEN-V":
                AdSdkHolder.initialize(activity, Settings.alienViewId);
                break;
            default:
                break;
        }
    }

    /** Puts the primary network's banner into layAds; the -NB networks show none. */
    public static void showBanner(Activity activity, LinearLayout layAds) {
        // APPLOVIN-M and APPLOVIN-D share one AppLovinAdView banner, which is given no id here.
        // The -NB names reach default.
        switch (Settings.primaryNetwork) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                // Each view is added to layAds before its load call. The Google banner is fixed at
                // the standard BANNER size and uses the primary id as its unit id.
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(Settings.primaryId);
                layAds.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "APPLOVIN-M":
            case "APPLOVIN-D": {
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, activity);
                layAds.addView(adView);
                adView.loadNextAd();
                break;
            }
            case "FACEBOOK": {
                // Uses primaryId as the placement id, with a banner 50 dp high.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Settings.primaryId,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                layAds.addView(adView);
                adView.loadAd();
                break;
            }
            case "IRON": {
                // The layout is created for the activity, put into layAds, and only then loaded.
                IronSourceBannerLayout banner = IronSource.createBanner(activity);
                layAds.addView(banner);
                IronSource.loadBanner(banner);
                break;
            }
            case "STARTAPP":
                // The Banner view is only added; no load call is made here.
                layAds.addView(new Banner(activity));
                break;
            case "ALIEN-M":
                AlienAdManager.showBanner(activity, layAds);
                break;
            case "ALIEN-V":
                AdSdkHolder.showBanner(activity, layAds);
                break;
            default:
                break;
        }
    }

    /** Loads the rewarded ads of the primary network and of the backup network. */
    public static void loadRewardedAd(FragmentActivity activity) {
        // Every loader receives the backup network name together with the ids. ALIEN-V and the
        // unlisted names load no rewarded ad.
        switch (Settings.primaryNetwork) {
            case "ADMOB":
                AdRewardState.loadAdmobRewarded(activity, Settings.backupNetwork, Settings.rewardedId, Settings.backupRewardedId);
                break;
            case "GOOGLE-ADS":
                AdRewardState.loadGoogleRewarded(activity, Settings.backupNetwork, Settings.rewardedId, Settings.backupRewardedId);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
                AdRewardState.loadAppLovinMRewarded(activity, Settings.backupNetwork, Settings.rewardedId, Settings.backupRewardedId);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdRewardState.loadAppLovinDRewarded(activity, Settings.backupNetwork, Settings.rewardedId, Settings.backupRewardedId);
                break;
            case "ALIEN-M":
                AdRewardState.loadAlienRewarded(activity, Settings.backupNetwork, Settings.rewardedId, Settings.backupRewardedId);
                break;
            case "IRON":
                // IRON and STARTAPP pass only the backup rewarded id, not Settings.rewardedId.
                AdRewardState.loadIronRewarded(activity, Settings.backupNetwork, Settings.backupRewardedId);
                break;
            case "STARTAPP":
                AdRewardState.loadStartAppRewarded(activity, Settings.backupNetwork, Settings.backupRewardedId);
                break;
            default:
                break;
        }
    }

    /**
     * Logs the requesting activity's class name relative to its package. Nothing is loaded or
     * shown.
     */
    public static void onRewardRequested(Activity activity) {
        Log.d(tag, "rewarded video requested on " + activity.getLocalClassName());
    }
}
