// Stand-in for AppLovin's rewarded ad: a preload loads at once, a show of a loaded ad reports the
// reward and then the hidden ad at once, with no network.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        ad = new AppLovinAd();
        if (listener != null) {
            listener.adReceived(ad);
        }
    }

    /**
     * The playback listener is ignored in this stub; the real ad reports video start and end to
     * it.
     */
    public void show(Context context, AppLovinAdRewardListener rewardListener, Object videoPlaybackListener,
                     AppLovinAdDisplayListener displayListener) {
        if (ad == null) {
            return;
        }
        rewardListener.userRewardVerified(ad, new HashMap<>());
        displayListener.adHidden(ad);
        ad = null;
    }
}
