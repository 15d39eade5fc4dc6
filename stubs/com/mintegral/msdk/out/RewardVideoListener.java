// Stand-in for the Mintegral SDK (com.mintegral.msdk.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);
    void onAdShow();
    void onEndcardShow(String campaignId);
    void onLoadSuccess(String placementId);
    void onShowFail(String errorMsg);
    void onVideoAdClicked(String placementId);
    void onVideoComplete(String placementId);
    void onVideoLoadFail(String errorMsg);
    void onVideoLoadSuccess(String placementId);
}
