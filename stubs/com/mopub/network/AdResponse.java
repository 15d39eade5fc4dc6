// Stand-in for the MoPub SDK (com.mopub.network): only the members the SDK's bridge uses; no ad logic.
package com.mopub.network;

/**
 * Getters return public fields, null until assigned; MoPub builds each response from its ad
 * server's reply.
 */
public class AdResponse {
    public Object adType;
    public String adUnitId;
    public String clickTrackingUrl;
    public String dspCreativeId;
    public ImpressionData impressionData;
    public String impressionTrackingUrl;
    public Object impressionTrackingUrls;
    public Object networkType;
    public String stringBody;

    public Object getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public Object getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public Object getNetworkType() {
        return networkType;
    }

    public String getStringBody() {
        return stringBody;
    }
}
