// Stand-in for Google Ad Manager's ad request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest() {
        super(new ArrayList<>());
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
