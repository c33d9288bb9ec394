// Stand-in for Google Mobile Ads' ad request: no network.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * Keywords are dropped in this stub; the real builder keeps them.
         */
        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
