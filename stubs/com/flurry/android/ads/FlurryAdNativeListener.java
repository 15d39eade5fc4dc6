// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
    void onAppExit(FlurryAdNative paramFlurryAdNative);
    void onClicked(FlurryAdNative paramFlurryAdNative);
    void onCloseFullscreen(FlurryAdNative paramFlurryAdNative);
    void onCollapsed(FlurryAdNative paramFlurryAdNative);
    void onError(FlurryAdNative paramFlurryAdNative, FlurryAdErrorType paramFlurryAdErrorType, int paramInt);
    void onExpanded(FlurryAdNative paramFlurryAdNative);
    void onFetched(FlurryAdNative paramFlurryAdNative);
    void onImpressionLogged(FlurryAdNative paramFlurryAdNative);
    void onShowFullscreen(FlurryAdNative paramFlurryAdNative);
}
