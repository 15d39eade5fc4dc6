// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onAppExit(FlurryAdBanner paramFlurryAdBanner);
    void onClicked(FlurryAdBanner paramFlurryAdBanner);
    void onCloseFullscreen(FlurryAdBanner paramFlurryAdBanner);
    void onError(FlurryAdBanner paramFlurryAdBanner, FlurryAdErrorType paramFlurryAdErrorType, int paramInt);
    void onFetched(FlurryAdBanner paramFlurryAdBanner);
    void onRendered(FlurryAdBanner paramFlurryAdBanner);
    void onShowFullscreen(FlurryAdBanner paramFlurryAdBanner);
    void onVideoCompleted(FlurryAdBanner paramFlurryAdBanner);
}
