// Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInterActiveMaterialLoadSuccess();
    void onInteractiveAdClick();
    void onInteractiveClosed();
    void onInteractiveLoadFail(String message);
    void onInteractivePlayingComplete(boolean completed);
    void onInteractiveShowFail(String message);
    void onInteractiveShowSuccess();
    void onInteractivelLoadSuccess(int status);
}
