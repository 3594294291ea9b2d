// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): an interstitial that reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The load succeeds later on the main thread, as a network's would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag; the real ad shows and reports onInterstitialDisplayed, then
     * onInterstitialDismissed.
     */
    public void show() {
        loaded = false;
    }
}
