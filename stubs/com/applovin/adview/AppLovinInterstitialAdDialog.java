// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): it only records the ad it shows.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    private AppLovinAd shownAd;

    /**
     * Nothing appears on screen here, unlike AppLovin, which displays the ad.
     */
    public void showAndRender(AppLovinAd ad) {
        shownAd = ad;
    }
}
