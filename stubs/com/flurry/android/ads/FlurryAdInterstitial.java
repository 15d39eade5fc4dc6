// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    public Object adSpace;
    private FlurryAdInterstitialListener listener;

    public Object getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }
}
