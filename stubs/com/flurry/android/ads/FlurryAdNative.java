// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    public Object adSpace;
    public List<FlurryAdNativeAsset> assetList;
    private FlurryAdNativeListener listener;
    public boolean videoAd;

    public Object getAdSpace() {
        return adSpace;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
