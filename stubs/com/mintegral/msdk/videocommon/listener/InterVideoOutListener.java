// Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.listener): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onAdClose(boolean completed, String s, float value);
    void onAdShow();
    void onEndcardShow(String s);
    void onLoadSuccess(String s);
    void onShowFail(String details);
    void onVideoAdClicked(String s);
    void onVideoComplete(String s);
    void onVideoLoadFail(String s);
    void onVideoLoadSuccess(String s);
}
