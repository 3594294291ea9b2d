// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): the SDK's one-time start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /**
     * Done at once here; the real start is asynchronous.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
