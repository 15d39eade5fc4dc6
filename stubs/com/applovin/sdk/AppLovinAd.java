// Stand-in for the AppLovin SDK (com.applovin.sdk): only the members the SDK's bridge uses; no ad logic.
package com.applovin.sdk;

public class AppLovinAd {
    public long adIdNumber;
    public AppLovinAdSize size;
    public AppLovinAdType type;
    public boolean videoAd;
    public String zoneId;

    public long getAdIdNumber() {
        return adIdNumber;
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public AppLovinAdType getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
