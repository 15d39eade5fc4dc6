// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members the SDK's bridge uses; no ad logic.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL;
    }
}
