/*
 * Calls AudienceNetworkAds.initialize only when AudienceNetworkAds.isInitialized reports false for
 * this context, so callers need not track whether it already ran.
 */
package com.evvolix.permainantebakgambar;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK once, before the first of its ads is requested.
 */
public class AudienceNetworkInitializeHelper {

    static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
