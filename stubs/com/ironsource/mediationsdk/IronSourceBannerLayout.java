// Stand-in for IronSource's banner view: an empty view.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
