// Stand-in for the Mintegral SDK (com.mintegral.msdk.interstitialvideo.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onAdClose(boolean isCompleteView);
    void onAdShow();
    void onEndcardShow(String id);
    void onLoadSuccess(String id);
    void onShowFail(String errorMsg);
    void onVideoAdClicked(String id);
    void onVideoComplete(String id);
    void onVideoLoadFail(String errorMsg);
    void onVideoLoadSuccess(String id);
}
