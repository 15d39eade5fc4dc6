// Stand-in for the AppLovin SDK (com.applovin.adview): only the members the SDK's bridge uses; no ad logic.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView);
    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code);
    void adLeftApplication(AppLovinAd ad, AppLovinAdView adView);
    void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView);
}
