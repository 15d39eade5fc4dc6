// Stand-in for the AppLovin SDK (com.applovin.mediation): only the members the SDK's bridge uses; no ad logic.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdClicked(MaxAd ad);
    void onAdDisplayFailed(MaxAd ad, int errorCode);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdLoadFailed(String adUnitId, int errorCode);
    void onAdLoaded(MaxAd ad);
}
