// Stand-in for Facebook Audience Network's banner view: an empty view that loads at once.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Loads nothing in this stub, unlike the real banner.
     */
    public void loadAd() {
    }
}
