// Stand-in for StartApp's load listener.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The real interface also has onFailedToReceiveAd, so this stub can never report a failed load.
 */
public interface AdEventListener {
    void onReceiveAd(StartAppAd ad);
}
