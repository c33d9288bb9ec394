// Stand-in for the User Messaging Platform's request parameters; `a` is the under-age tag.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean a;

    public ConsentRequestParameters(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        public boolean a;
    }
}
