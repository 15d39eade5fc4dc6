// Stand-in for the Smaato SDK (com.smaato.soma.video): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onFailedToLoadAd();
    void onFirstQuartileCompleted();
    void onReadyToShow();
    void onRewardedVideoCompleted();
    void onRewardedVideoStarted();
    void onSecondQuartileCompleted();
    void onThirdQuartileCompleted();
    void onWillClose();
    void onWillOpenLandingPage();
    void onWillShow();
}
