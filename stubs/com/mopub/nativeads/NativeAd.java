// Stand-in for the MoPub SDK (com.mopub.nativeads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.nativeads;

public class NativeAd {
    public String adUnitId;
    public BaseNativeAd baseNativeAd;
    public Object moPubAdRenderer;

    public String getAdUnitId() {
        return adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public Object getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}
