// Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads;

public class AdView {
    private AdListener adListener;
    public AdSize adSize;
    public String adUnitId;
    public VideoController videoController;

    public AdListener getAdListener() {
        return adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
