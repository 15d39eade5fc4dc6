// Stand-in for the Mintegral SDK (com.mintegral.msdk.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
    void onEnterFullscreen();
    void onExitFullscreen();
    void onFinishRedirection(Campaign campaign, String url);
    void onRedirectionFailed(Campaign campaign, String url);
    void onStartRedirection(Campaign campaign, String url);
    void onVideoAdClicked(Campaign campaign);
    void onVideoStart();
}
