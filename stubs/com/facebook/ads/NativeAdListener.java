// Stand-in for Facebook Audience Network (com.facebook.ads): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdClicked(Ad ad);
    void onAdLoaded(Ad ad);
    void onError(Ad ad, AdError error);
    void onLoggingImpression(Ad ad);
    void onMediaDownloaded(Ad ad);
}
