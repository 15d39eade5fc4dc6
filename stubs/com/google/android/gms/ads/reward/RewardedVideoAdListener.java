// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded(RewardItem item);
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdFailedToLoad(int errorCode);
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoCompleted();
    void onRewardedVideoStarted();
}
