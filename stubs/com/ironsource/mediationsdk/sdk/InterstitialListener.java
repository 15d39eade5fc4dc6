// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdClicked();
    void onInterstitialAdClosed();
    void onInterstitialAdLoadFailed(IronSourceError err);
    void onInterstitialAdOpened();
    void onInterstitialAdReady();
    void onInterstitialAdShowFailed(IronSourceError err);
    void onInterstitialAdShowSucceeded();
}
