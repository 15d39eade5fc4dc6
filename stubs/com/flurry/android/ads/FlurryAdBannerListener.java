// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onAppExit(FlurryAdBanner ad);
    void onClicked(FlurryAdBanner ad);
    void onCloseFullscreen(FlurryAdBanner ad);
    void onError(FlurryAdBanner ad, FlurryAdErrorType errorType, int errorCode);
    void onFetched(FlurryAdBanner ad);
    void onRendered(FlurryAdBanner ad);
    void onShowFullscreen(FlurryAdBanner ad);
    void onVideoCompleted(FlurryAdBanner ad);
}
