// Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.optinvideo): only the members the SDK's bridge uses; no ad logic.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {
    void onAdAvailable();
    void onAdClosed();
    void onAdDisplayed();
    void onAdError(int error);
    void onAdLoaded();
    void onAdNotAvailable();
    void onAdNotLoaded();
    void onAdRewarded(RewardItem rewardItem);
}
