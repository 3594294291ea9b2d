// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): it reaches no network; every load
// succeeds later on the main thread, as a network's would.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Only adReceived is ever called here; the real service reports a failed load through
        // failedToReceiveAd.
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd(size)));
    }
}
