// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): a banner view, inflated from a layout.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void loadNextAd() {
        // This stub draws no received ad, unlike AppLovin's view, which shows it.
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(AppLovinAdSize.BANNER, adLoadListener);
    }
}
