/*
 * Builds the coin screen: a balance label, a video tile that asks an ad SDK for a rewarded video,
 * and a survey card that is hidden. All choices come from static fields on
 * androidx.activity.Settings. primaryNetwork picks the first-choice SDK and backupNetwork the
 * fallback. rewardedId and backupRewardedId are the identifiers handed to the show and reload
 * calls, and coins is the balance. Each tap tries to show an ad, then requests the next one
 * through a loader on AdRewardState and calls RewardHelper.onRewardRequested. Crediting happens
 * later, in onResume, which reads the static AdRewardState.rewarded flag and writes the balance to
 * SharedPreferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.mitezo.UltramanWallpaperHD.R;

import ads.ApplovinRewardListener;
import ads.AdmobRewardListener;
import ads.GoogleRewardListener;
import ads.UnityRewardListener;
import ads.StartAppRewardListener;
import ads.AlienRewardListener;
import ads.AdRewardState;
import ads.RewardCallback;

import reward.AppLovinRewardListener;
import reward.RewardListener;

import callback.AdCallback;
import helper.RewardHelper;
import listener.RewardCallbackWrapper;
import text.TextUtil;
import alienview.AdSdkHolder;

/**
 * Coin screen. Tapping the video image tries to show a rewarded ad. onResume adds 100 coins to coins whenever
 * AdRewardState.rewarded is set, and then saves the balance.
 */
public class RewardsFragment extends Fragment {

    /**
     * Kept as a field so onResume can rewrite it. It is set only in onCreateView, and onResume
     * uses it without a null check.
     */
    public TextView coinsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching; the fragment framework adds the returned view.
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);
        TextView videoText = view.findViewById(R.id.txtVideo);
        TextView surveyText = view.findViewById(R.id.txtSurvey);
        // The 100 in this label must stay equal to the amount onResume adds to coins.
        videoText.setText("Video (100) Coins");

        // imgHover4 is the video tile that starts the ad flow; imgHover4x further down is the
        // survey tile.
        ImageView imgVideo = view.findViewById(R.id.imgHover4);
        // The lambda reads every Settings field again on each tap, so changed network choices
        // apply from the next tap without rebuilding the view.
        imgVideo.setOnClickListener(v -> {

            // The outer switch reads primaryNetwork and every inner switch reads backupNetwork. Java throws
            // NullPointerException when switching on a null String, so both must be set. A primaryNetwork
            // value that matches no case does nothing on tap.
            FragmentActivity activity = getActivity();
            // Show a rewarded video from the primary network, falling back to the backup network
            switch (androidx.activity.Settings.primaryNetwork) {
                // In each block, the inner switch on backupNetwork runs only when the first choice has no ad
                // ready. A backupNetwork value with no case shows nothing, but the reload and
                // onRewardRequested after the try block still run.
                case "APPLOVIN-M":
                // These three labels share one block whose first choice is
                // AdRewardState.appLovinMaxAd, gated by isReady().
                case "APPLOVIN-M-NB":
                case "FACEBOOK": {
                    // Read once per tap. type picks the fallback below, and all three values go to
                    // the reload call after the try block.
                    String type = androidx.activity.Settings.backupNetwork;
                    String adPublisherKey = androidx.activity.Settings.rewardedId;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        // A null appLovinMaxAd makes isReady throw NullPointerException. The catch
                        // below logs it, and the reload and onRewardRequested still run.
                        if (AdRewardState.appLovinMaxAd.isReady()) {
                            AdRewardState.appLovinMaxAd.showAd();
                            // This reload runs only when the first-choice ad was shown; the reload
                            // after the try block runs on every path.
                            AdRewardState.loadAppLovinMRewarded(activity, type, adPublisherKey, adAppId);
                        } else {
                            // This inner switch is inside the try, so a null type here only gets
                            // logged, unlike a null primaryNetwork in the outer switch.
                            switch (type) {
                                case "ADMOB":
                                case "GOOGLE-ADS":
                                    // Copied to a local so the null check and the show call use
                                    // the same instance.
                                    RewardedAd rewardedAd = AdRewardState.rewardedAd;
                                    if (rewardedAd != null)
                                        rewardedAd.show(activity, new AppLovinRewardListener());
                                    break;
                                case "STARTAPP":
                                    // Shown only when ready; otherwise this tap shows nothing from
                                    // the fallback.
                                    if (AdRewardState.startAppAd.isReady()) {
                                        AdRewardState.startAppAd.showAd();
                                    }
                                    break;
                                case "IRON":
                                    // backupRewardedId is passed as the placement name, and
                                    // nothing checks whether a video is available first.
                                    IronSource.showRewardedVideo(adAppId);
                                    break;
                                case "ALIEN-V":
                                    // This case is reached only when backupNetwork is "ALIEN-V".
                                    // So the flag set just below meets onResume's "ALIEN-V"
                                    // branch, which clears it without adding coins.
                                    AdSdkHolder.showRewarded();
                                    // The listener is assigned only after showRewarded returns.
                                    // The rewarded flag is then set for onResume to read.
                                    AdSdkHolder.listener = new ApplovinRewardListener();
                                    AdRewardState.rewarded = true;
                                    break;
                                case "ALIEN-M":
                                    // Called with no readiness check, and no reward listener is
                                    // assigned in this fallback.
                                    alien.AlienAdManager.showRewarded();
                                    break;
                                case "APPLOVIN-D":
                                    AppLovinIncentivizedInterstitial applovinAd = AdRewardState.appLovinIncentivized;
                                    if (applovinAd != null) {
                                        // The third listener argument is null, so only the reward
                                        // listener and the fourth argument are supplied.
                                        applovinAd.show(activity,
                                                new ApplovinRewardListener(),
                                                null,
                                                new RewardCallbackWrapper());
                                    }
                                    break;
                            }
                        }
                    } catch (Exception error) {
                        // Any exception from a show attempt is logged and swallowed, so the lines
                        // after the catch still run.
                        error.printStackTrace();
                    }
                    // Runs whether an ad was shown, nothing was ready, or the try block threw.
                    AdRewardState.loadAppLovinMRewarded(activity, type, adPublisherKey, adAppId);
                    // Called once per tap in this block, whether or not any ad appeared.
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                case "APPLOVIN-D":
                // Both labels share this block. The first choice is
                // AdRewardState.appLovinIncentivized, and a null instance counts as not ready.
                case "APPLOVIN-D-NB": {
                    String type = androidx.activity.Settings.backupNetwork;
                    String adPublisherKey = androidx.activity.Settings.rewardedId;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        AppLovinIncentivizedInterstitial applovinAd = AdRewardState.appLovinIncentivized;
                        if (applovinAd != null) {
                            applovinAd.show(activity,
                                    new AdCallback(),
                                    null,
                                    new androidx.activity.Settings());
                            // Reloads only after a show; the same loader runs again after the try
                            // block on every path.
                            AdRewardState.loadAppLovinDRewarded(activity, type, adPublisherKey, adAppId);
                        } else {
                            // This fallback list has "APPLOVIN-M" where the first block has
                            // "APPLOVIN-D", since the first choice here is already the
                            // incentivized ad. The listener objects passed also differ.
                            switch (type) {
                                case "ADMOB":
                                case "GOOGLE-ADS":
                                    RewardedAd rewardedAd = AdRewardState.rewardedAd;
                                    if (rewardedAd != null)
                                        rewardedAd.show(activity, new RewardListener());
                                    break;
                                case "ALIEN-M":
                                    alien.AlienAdManager.showRewarded();
                                    break;
                                case "ALIEN-V":
                                    AdSdkHolder.showRewarded();
                                    AdSdkHolder.listener = new UnityRewardListener();
                                    // As in the first block, the flag is set at tap time. With
                                    // backupNetwork "ALIEN-V", onResume clears it without credit.
                                    AdRewardState.rewarded = true;
                                    break;
                                case "STARTAPP":
                                    if (AdRewardState.startAppAd.isReady()) {
                                        AdRewardState.startAppAd.showAd();
                                    }
                                    break;
                                case "IRON":
                                    IronSource.showRewardedVideo(adAppId);
                                    break;
                                case "APPLOVIN-M":
                                    // showAd runs only when isReady is true, so an ad that is
                                    // still loading leaves the tap with nothing shown.
                                    if (AdRewardState.appLovinMaxAd.isReady()) {
                                        AdRewardState.appLovinMaxAd.showAd();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                    // The loader named for this block's primary network, called after every
                    // attempt.
                    AdRewardState.loadAppLovinDRewarded(activity, type, adPublisherKey, adAppId);
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // First choice is AdRewardState.rewardedAd. Its listener is built from the
                // activity, the backup type and both ids.
                case "ADMOB": {
                    String type = androidx.activity.Settings.backupNetwork;
                    String adPublisherKey = androidx.activity.Settings.rewardedId;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        RewardedAd rewardedAd = AdRewardState.rewardedAd;
                        // A null rewardedAd means nothing is loaded, which sends the tap to the
                        // fallback chosen by backupNetwork.
                        if (rewardedAd != null)
                            rewardedAd.show(activity, new AdmobRewardListener(activity, type, adPublisherKey, adAppId));
                        else {
                            switch (type) {
                                case "ALIEN-M":
                                    alien.AlienAdManager.showRewarded();
                                    break;
                                case "ALIEN-V":
                                    AdSdkHolder.showRewarded();
                                    // Unlike the two blocks above, the "ALIEN-V" fallback here
                                    // assigns a listener but sets no rewarded flag at tap time.
                                    AdSdkHolder.listener = new androidx.activity.Settings();
                                    break;
                                case "STARTAPP":
                                    if (AdRewardState.startAppAd.isReady()) {
                                        AdRewardState.startAppAd.showAd();
                                    }
                                    break;
                                case "IRON":
                                    IronSource.showRewardedVideo(adAppId);
                                    break;
                                case "APPLOVIN-D":
                                    AppLovinIncentivizedInterstitial applovinAd = AdRewardState.appLovinIncentivized;
                                    if (applovinAd != null) {
                                        // The null again leaves the third listener slot empty; the
                                        // two listener objects here are a Settings and an
                                        // AdCallback.
                                        applovinAd.show(activity,
                                                new androidx.activity.Settings(),
                                                null,
                                                new AdCallback());
                                    }
                                    break;
                                case "APPLOVIN-M":
                                    if (AdRewardState.appLovinMaxAd.isReady()) {
                                        AdRewardState.appLovinMaxAd.showAd();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception er) {
                        // Logged only, so the loader and onRewardRequested below still run.
                        er.printStackTrace();
                    }
                    // Reloads through loadAdmobRewarded with the same type and ids used for the
                    // fallback.
                    AdRewardState.loadAdmobRewarded(activity, type, adPublisherKey, adAppId);
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // Same structure as the block above, differing only in the listener classes and in
                // calling loadGoogleRewarded.
                case "GOOGLE-ADS": {
                    String type = androidx.activity.Settings.backupNetwork;
                    String adPublisherKey = androidx.activity.Settings.rewardedId;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        RewardedAd rewardedAd = AdRewardState.rewardedAd;
                        if (rewardedAd != null)
                            rewardedAd.show(activity, new GoogleRewardListener(activity, type, adPublisherKey, adAppId));
                        else {
                            switch (type) {
                                case "ALIEN-M":
                                    alien.AlienAdManager.showRewarded();
                                    break;
                                case "ALIEN-V":
                                    AdSdkHolder.showRewarded();
                                    // Assigned after showRewarded returns and, as in the block
                                    // above, without setting the rewarded flag.
                                    AdSdkHolder.listener = new RewardCallback();
                                    break;
                                case "STARTAPP":
                                    if (AdRewardState.startAppAd.isReady()) {
                                        AdRewardState.startAppAd.showAd();
                                    }
                                    break;
                                case "IRON":
                                    IronSource.showRewardedVideo(adAppId);
                                    break;
                                case "APPLOVIN-D":
                                    AppLovinIncentivizedInterstitial applovinAd = AdRewardState.appLovinIncentivized;
                                    if (applovinAd != null) {
                                        applovinAd.show(activity,
                                                new RewardCallback(),
                                                null,
                                                new RewardListener());
                                    }
                                    break;
                                case "APPLOVIN-M":
                                    if (AdRewardState.appLovinMaxAd.isReady()) {
                                        AdRewardState.appLovinMaxAd.showAd();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                    // Called after the try block, so it runs even when showing threw.
                    AdRewardState.loadGoogleRewarded(activity, type, adPublisherKey, adAppId);
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // There is no readiness check and no fallback switch: the video is requested
                // straight away.
                case "IRON": {
                    // rewardedId is not read in this block; backupRewardedId is both the placement
                    // name shown and the id reloaded.
                    String type = androidx.activity.Settings.backupNetwork;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        IronSource.showRewardedVideo(adAppId);
                        // This reload sits inside the try, so an exception from showRewardedVideo
                        // skips it, while onRewardRequested below still runs.
                        AdRewardState.loadIronRewarded(activity, type, adAppId);
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // First choice is AdRewardState.startAppAd, gated by isReady. The loader here
                // takes only the type and backupRewardedId.
                case "STARTAPP": {
                    String type = androidx.activity.Settings.backupNetwork;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        if (AdRewardState.startAppAd.isReady()) {
                            AdRewardState.startAppAd.showAd();
                            // Reloads right after a shown ad; the call after the try block repeats
                            // it on every path.
                            AdRewardState.loadStartAppRewarded(activity, type, adAppId);
                        } else {
                            switch (type) {
                                case "ADMOB":
                                case "GOOGLE-ADS":
                                    RewardedAd rewardedAd = AdRewardState.rewardedAd;
                                    if (rewardedAd != null)
                                        rewardedAd.show(activity, new RewardCallbackWrapper());
                                    break;
                                case "IRON":
                                    IronSource.showRewardedVideo(adAppId);
                                    break;
                                case "ALIEN-M":
                                    alien.AlienAdManager.showRewarded();
                                    break;
                                case "ALIEN-V":
                                    AdSdkHolder.showRewarded();
                                    // Assigns a listener after the show call but, unlike the
                                    // AppLovin blocks, leaves the rewarded flag unset.
                                    AdSdkHolder.listener = new StartAppRewardListener();
                                    break;
                                case "APPLOVIN-D":
                                    AppLovinIncentivizedInterstitial applovinAd = AdRewardState.appLovinIncentivized;
                                    if (applovinAd != null) {
                                        applovinAd.show(activity,
                                                new AppLovinRewardListener(),
                                                null,
                                                new ads.RewardCallback());
                                    }
                                    break;
                                case "APPLOVIN-M":
                                    if (AdRewardState.appLovinMaxAd.isReady()) {
                                        AdRewardState.appLovinMaxAd.showAd();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                    // Runs after the try block whether or not anything was shown.
                    AdRewardState.loadStartAppRewarded(activity, type, adAppId);
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // Shows with no readiness check and has no fallback switch, so backupNetwork only
                // feeds the listener and the loader.
                case "ALIEN-M": {
                    String type = androidx.activity.Settings.backupNetwork;
                    String adPublisherKey = androidx.activity.Settings.rewardedId;
                    String adAppId = androidx.activity.Settings.backupRewardedId;
                    try {
                        alien.AlienAdManager.showRewarded();
                        // The listener is assigned after showRewarded returns and is built from
                        // the backup type, the activity and backupRewardedId.
                        alien.AlienAdManager.rewardListener = new AlienRewardListener(type, activity, adAppId);
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                    // Outside the try, so it is called even when showing or assigning the listener
                    // threw.
                    AdRewardState.loadAlienRewarded(activity, type, adPublisherKey, adAppId);
                    RewardHelper.onRewardRequested(activity);
                    break;
                }
                // No ad is shown and nothing is reloaded; the tap only reaches onRewardRequested.
                case "UNITY":
                    RewardHelper.onRewardRequested(activity);
                    break;
            }
        });

        // A literal string, unlike the string resource used for the title in RecentFragment.
        getActivity().setTitle("Get Coins");
        ImageView coinsImage = view.findViewById(R.id.imgCoins);
        Glide.with(getActivity())
                .load("file:///android_asset/dollar.png")
                .into(coinsImage);

        ImageView imgSurvey = view.findViewById(R.id.imgHover4x);
        // Giving it a listener that does nothing makes the image clickable while a tap has no
        // effect.
        imgSurvey.setOnClickListener(new EmptyClickListener());

        coinsText = view.findViewById(R.id.txtCoins);
        // Shows the balance held in Settings.coins when the view is built. Here the builder starts
        // from an empty prefix, while onResume starts from a single space.
        coinsText.setText(TextUtil.newBuilder("").append(androidx.activity.Settings.coins).toString());

        CardView cdSurvey = view.findViewById(R.id.cdSurvey);
        // GONE hides the survey card and frees its layout space.
        cdSurvey.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final void onResume() {
        // The activity serves as the Context for getSharedPreferences below. It must be attached,
        // or that call fails on null.
        final Context context = getActivity();
        // Switching on a null backupNetwork throws NullPointerException here as well.
        switch(androidx.activity.Settings.backupNetwork) {
            // For "ALIEN-V" the flag is cleared and no coins are added, whether or not it was set.
            case "ALIEN-V":
                AdRewardState.rewarded = false;
                break;
            default:
                // Credit the coins for a finished rewarded video and persist the balance
                if (AdRewardState.rewarded) {
                    // The flag is cleared before coins are added, so calling onResume again credits
                    // nothing until another reward sets it. Example: coins of 250 becomes 350.
                    AdRewardState.rewarded = false;
                    // Plain int addition, so a balance above Integer.MAX_VALUE minus 100 would
                    // wrap to a negative number.
                    androidx.activity.Settings.coins = androidx.activity.Settings.coins + 100;
                    // The balance goes to the private "Settings" preferences under key "id", so
                    // any code reading it back must use that name and key.
                    SharedPreferences preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", androidx.activity.Settings.coins);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                }   break;
        }
        // Refreshed on every onResume so that a credit made just above shows at once.
        coinsText.setText(TextUtil.newBuilder(" ").append(androidx.activity.Settings.coins).toString());
        // Called last, after any credit and the label refresh.
        super.onResume();
    }
}
