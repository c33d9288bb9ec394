/*
 * Starts interstitial loads for a primary network and a backup network. Each loadX method loads
 * its own network's ad with id, then the network named by type with backupId, both through
 * loadInterstitial's name switch. Listeners and created ad objects store their results in the
 * static fields here, where other code reads them. Loads are asynchronous, so a field stays null,
 * or keeps an earlier ad, until its callback fires.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import alien.AlienAdManager;
import alienview.AdSdkHolder;
import callbacks.DefaultListener;

/**
 * Loads the interstitials at start: each loader loads its network's with the primary id and the
 * backup network's with the backup id, and the loaded ads are kept here.
 */
public class AdLoader {
    /**
     * Created right after the APPLOVIN-D load request, whether or not the ad has arrived; the ad
     * itself lands in appLovinAd.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitial;
    /**
     * Assigned when the load starts, not when it finishes; the same holds for
     * facebookInterstitial.
     */
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Assigned when a STARTAPP load starts, then reassigned with the received ad by
     * StartAppAdListener.
     */
    public static StartAppAd startAppAd;
    public static AppLovinAd appLovinAd;
    /**
     * Set only by AdmobInterstitialListener after an AdMob load succeeds.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set only by AdManagerInterstitialListener after a GOOGLE-ADS load succeeds.
     */
    public static AdManagerInterstitialAd adManagerInterstitialAd;

    /**
     * Unlike the ADMOB case in loadInterstitial, this request carries keywords; with no keywords
     * the request is plain.
     */
    public static void loadAdmobInterstitial(Activity activity, String type, String id, String backupId,
                                             String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String keyword : keywords) {
            builder.addKeyword(keyword);
        }
        // The primary and backup loads run concurrently. If type is also ADMOB, both callbacks
        // write interstitialAd, and the last one to fire wins.
        InterstitialAd.load(activity, id, builder.build(), new AdmobInterstitialListener());
        loadInterstitial(activity, type, backupId);
    }

    public static void loadAppLovinMaxInterstitial(Activity activity, String type, String id, String backupId) {
        // If type is also APPLOVIN-M, the second call replaces maxInterstitial with the ad object
        // for backupId.
        loadInterstitial(activity, "APPLOVIN-M", id);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadAppLovinInterstitial(Activity activity, String type, String id, String backupId) {
        loadInterstitial(activity, "APPLOVIN-D", id);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadStartAppInterstitial(Activity activity, String type, String backupId) {
        // StartApp takes no unit id, so null is passed and the STARTAPP case ignores it.
        loadInterstitial(activity, "STARTAPP", null);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadFacebookInterstitial(Activity activity, String type, String id, String backupId) {
        loadInterstitial(activity, "FACEBOOK", id);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadIronInterstitial(Activity activity, String type, String id, String backupId) {
        loadInterstitial(activity, "IRON", id);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadAlienViewInterstitial(Activity activity, String type, String id, String backupId) {
        loadInterstitial(activity, "ALIEN-V", id);
        loadInterstitial(activity, type, backupId);
    }

    public static void loadGoogleAdsInterstitial(Activity activity, String type, String id, String backupId) {
        loadInterstitial(activity, "GOOGLE-ADS", id);
        loadInterstitial(activity, type, backupId);
    }

    /** Loads the interstitial of the named network with the given id, as MainActivity's ALIEN-M block does. */
    public static void loadInterstitial(Activity activity, String network, String id) {
        // Names are matched exactly and case-sensitively. A null network throws
        // NullPointerException.
        switch (network) {
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(),
                        new AdManagerInterstitialListener());
                break;
            case "ALIEN-V":
                AdSdkHolder.loadInterstitial(activity, id);
                // Assigned after the load call, replacing whatever listener the holder had before.
                AdSdkHolder.listener = new DefaultListener();
                break;
            case "ALIEN-M":
                AlienAdManager.loadInterstitial(activity, id);
                break;
            case "IRON":
                IronSource.isInterstitialPlacementCapped(id);
                IronSource.loadInterstitial();
                break;
            case "ADMOB":
                InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new AdmobInterstitialListener());
                break;
            case "APPLOVIN-D":
                // The zone's next ad goes to AppLovinNextAdListener, which stores it in
                // appLovinAd. The dialog on the next line is created immediately, independent of
                // that callback.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(id, new AppLovinNextAdListener());
                appLovinInterstitial = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                break;
            case "APPLOVIN-M":
                (maxInterstitial = new MaxInterstitialAd(id, activity)).loadAd();
                break;
            case "FACEBOOK":
                (facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id)).loadAd();
                break;
            case "STARTAPP":
                (startAppAd = new StartAppAd(activity)).loadAd(new StartAppAdListener());
                break;
            // Any other name, such as UNITY or APPLOVIN-D-NB, loads nothing.
            default:
                break;
        }
    }
}
