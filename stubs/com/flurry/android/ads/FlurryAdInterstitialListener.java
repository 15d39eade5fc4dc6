// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public interface FlurryAdInterstitialListener {
    void onAppExit(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onClicked(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onClose(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onDisplay(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onError(FlurryAdInterstitial paramFlurryAdInterstitial, FlurryAdErrorType paramFlurryAdErrorType, int paramInt);
    void onFetched(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onRendered(FlurryAdInterstitial paramFlurryAdInterstitial);
    void onVideoCompleted(FlurryAdInterstitial paramFlurryAdInterstitial);
}
