// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): one ad that has arrived.
package com.applovin.sdk;

public class AppLovinAd {
    final AppLovinAdSize size;

    AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }
}
