/*
 * Checks that the ad setup chosen when MainActivity starts follows Settings.primaryNetwork and
 * Settings.backupNetwork. For every pairing of a primary from NETWORKS with a backup from BACKUPS,
 * it restarts the activity and checks the banner class, which interstitials loaded, and which
 * network's consent or child-privacy flag was set. A second test checks that redirect mode opens
 * the configured address and finishes the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.Settings;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;
import com.smaato.sdk.core.SmaatoSdk;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import ads.AdLoader;
import ads.ConsentHelper;
import alien.AlienAdManager;
import alienview.AdSdkHolder;

public class AdsTest extends AppTest {
    /**
     * UNITY is expected to produce no banner and no interstitial at all.
     */
    private static final String[] NETWORKS = {"ADMOB", "GOOGLE-ADS", "APPLOVIN-M", "APPLOVIN-M-NB", "APPLOVIN-D",
            "APPLOVIN-D-NB", "FACEBOOK", "IRON", "STARTAPP", "ALIEN-M", "ALIEN-V", "UNITY"};
    private static final String[] BACKUPS = {"ADMOB", "GOOGLE-ADS", "APPLOVIN-M", "APPLOVIN-D", "FACEBOOK", "IRON",
            "STARTAPP", "ALIEN-M", "ALIEN-V"};
    /**
     * Expected banner class names, indexed like NETWORKS. An empty string means layAds has no
     * child, as for APPLOVIN-M-NB at index 3. Both Google names and FACEBOOK expect the simple
     * name AdView.
     */
    private static final String[] BANNERS = {"AdView", "AdView", "AppLovinAdView", "", "AppLovinAdView", "",
            "AdView", "IronSourceBannerLayout", "Banner", "View", "View", ""};

    /**
     * Reports whether a network's interstitial has loaded, using a non-null AdLoader field or a
     * ready flag. Any other name, including ALIEN-M and UNITY, reads AlienAdManager's flag.
     */
    private static boolean interstitialLoaded(String network) {
        switch (network) {
            case "ADMOB": return AdLoader.interstitialAd != null;
            case "GOOGLE-ADS": return AdLoader.adManagerInterstitialAd != null;
            case "APPLOVIN-M": return AdLoader.maxInterstitial != null;
            case "APPLOVIN-D": return AdLoader.appLovinInterstitial != null;
            case "FACEBOOK": return AdLoader.facebookInterstitial != null;
            case "STARTAPP": return AdLoader.startAppAd != null;
            case "IRON": return IronSource.interstitialReady;
            case "ALIEN-V": return AdSdkHolder.interstitialReady;
            default: return AlienAdManager.interstitialReady;
        }
    }

    @Test
    public void eachPrimaryNetworkGetsItsConsentSdkBannerAndBothInterstitials() {
        for (int i = 0; i < NETWORKS.length; i++) {
            for (String backup : BACKUPS) {
                Settings.primaryNetwork = NETWORKS[i];
                Settings.backupNetwork = backup;
                // The ad fields and SDK flags are statics that survive between activity starts, so
                // each pairing clears them before starting. Otherwise a flag set by an earlier
                // pairing would pass the next pairing's checks.
                AdLoader.interstitialAd = null;
                AdLoader.adManagerInterstitialAd = null;
                AdLoader.maxInterstitial = null;
                AdLoader.appLovinInterstitial = null;
                AdLoader.facebookInterstitial = null;
                AdLoader.startAppAd = null;
                IronSource.interstitialReady = AdSdkHolder.interstitialReady = AlienAdManager.interstitialReady = false;
                ConsentHelper.consentParameters = null;
                MobileAds.initialized = SmaatoSdk.coppa = IronSource.consent = StartAppSDK.userConsent = false;
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, null);
                ViewGroup ads = start().get().findViewById(R.id.layAds);
                // Stripping -NB checks the no-banner variants against the interstitial and consent
                // state of their base network; for example, APPLOVIN-D-NB is checked as
                // APPLOVIN-D.
                String network = NETWORKS[i].replace("-NB", "");
                assertEquals(BANNERS[i], ads.getChildCount() == 0 ? "" : ads.getChildAt(0).getClass().getSimpleName());
                boolean unity = network.equals("UNITY");
                // The ALIEN-M block loads the backups directly and has no ALIEN-M case.
                assertEquals(!unity && !(network + backup).equals("ALIEN-MALIEN-M"), interstitialLoaded(backup));
                // ALIEN-M's primary is checked through the app id that AlienAdManager was
                // initialized with, which must equal Settings.primaryId.
                assertEquals(!unity, network.equals("ALIEN-M") ? Settings.primaryId.equals(AlienAdManager.appId) : interstitialLoaded(network));
                assertEquals(network.equals("ADMOB"), ConsentHelper.consentParameters != null && ConsentHelper.consentParameters.isTagForUnderAgeOfConsent());
                assertEquals(network.equals("ADMOB") || network.equals("GOOGLE-ADS"), MobileAds.initialized);
                // This uses the raw name, so only APPLOVIN-D itself, and not APPLOVIN-D-NB, marks
                // the user as age restricted.
                assertEquals(NETWORKS[i].equals("APPLOVIN-D"), AppLovinPrivacySettings.isAgeRestrictedUser(null));
                assertEquals(network.equals("ALIEN-M"), SmaatoSdk.coppa);
                assertEquals(network.equals("IRON"), IronSource.consent);
                assertEquals(network.equals("STARTAPP"), StartAppSDK.userConsent);
            }
        }
        // The IronSource metadata is not reset in the loop, so the values checked here are the
        // ones the IRON runs left behind.
        assertEquals("true", IronSource.metaData.get("is_child_directed"));
        assertEquals("false", IronSource.metaData.get("do_not_sell"));
        Settings.primaryNetwork = "ADMOB";
        start();
        // A further ADMOB start must log under the tag Consent, and the first such message must
        // mention an update.
        assertTrue(ShadowLog.getLogsForTag("Consent").get(0).msg.contains("updated"));
    }

    @Test
    public void redirectOpensTheNewAddressAndFinishes() {
        Settings.redirect = "1";
        Settings.redirectUrl = "https://example.org/new-app";
        MainActivity activity = start().get();
        // With redirect set to 1, the activity starts an ACTION_VIEW intent for redirectUrl and
        // finishes.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Settings.redirectUrl, intent.getDataString());
        assertTrue(activity.isFinishing());
    }
}
