// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members the SDK's bridge uses; no ad logic.
package com.amazon.device.ads;

public interface AdListener {
    void onAdCollapsed(Ad ad);
    void onAdDismissed(Ad ad);
    void onAdExpanded(Ad ad);
    void onAdFailedToLoad(Ad ad, AdError adError);
    void onAdLoaded(Ad ad, AdProperties adProperties);
}
