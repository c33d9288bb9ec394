// Stand-in for StartApp's banner view: an empty view.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }
}
