// Stand-in for the MoPub SDK (com.mopub.nativeads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.nativeads;

public class BaseNativeAd {
    private BaseNativeAd.NativeEventListener nativeEventListener;

    public void setNativeEventListener(BaseNativeAd.NativeEventListener nativeEventListener) {
        this.nativeEventListener = nativeEventListener;
    }

    public interface NativeEventListener {
        void onAdClicked();
        void onAdImpressed();
    }
}
