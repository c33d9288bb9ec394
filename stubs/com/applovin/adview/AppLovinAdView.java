// Stand-in for AppLovin's banner view: an empty view that loads at once, with no network.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    /**
     * Does nothing in this stub, while the real view requests an ad.
     */
    public void loadNextAd() {
    }
}
