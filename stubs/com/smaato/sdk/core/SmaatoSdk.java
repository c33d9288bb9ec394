// Stand-in for the Smaato SDK: it records the COPPA flag.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static boolean coppa;

    public static void setCoppa(boolean enabled) {
        coppa = enabled;
    }
}
