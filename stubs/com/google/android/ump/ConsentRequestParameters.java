// Stand-in for the User Messaging Platform's request parameters.
package com.google.android.ump;

/**
 * Holds only the under-age tag; UMP parameters also carry debug settings.
 */
public class ConsentRequestParameters {
    private boolean tagForUnderAgeOfConsent;

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private final ConsentRequestParameters parameters = new ConsentRequestParameters();

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            parameters.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return parameters;
        }
    }
}
