// Stand-in for StartApp's ad: a load is ready at once and tells its listener, a show uses it up.
// No video listener is set on it, so a show reports no reward.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * The listener runs before loadAd returns, while the real SDK calls it back later.
     */
    public void loadAd(AdEventListener listener) {
        ready = true;
        if (listener != null) {
            listener.onReceiveAd(this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }
}
