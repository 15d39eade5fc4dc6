// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public class FlurryAdBanner {
    public Object adSpace;
    private FlurryAdBannerListener listener;

    public Object getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
