// Stand-in for the AdColony SDK (com.adcolony.sdk): only the members the SDK's bridge uses; no ad logic.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    public String zoneID;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }
}
