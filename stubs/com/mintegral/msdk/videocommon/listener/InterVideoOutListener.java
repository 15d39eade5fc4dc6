// Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.listener): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onAdClose(boolean completed, String rewardName, float rewardAmount);
    void onAdShow();
    void onEndcardShow(String campaignId);
    void onLoadSuccess(String placementId);
    void onShowFail(String details);
    void onVideoAdClicked(String placementId);
    void onVideoComplete(String placementId);
    void onVideoLoadFail(String errorMsg);
    void onVideoLoadSuccess(String placementId);
}
