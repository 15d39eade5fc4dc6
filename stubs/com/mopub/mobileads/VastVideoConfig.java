// Stand-in for the MoPub SDK (com.mopub.mobileads): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mobileads;

/**
 * Getters just return public fields, null or false until assigned; MoPub's SDK fills its own
 * config.
 */
public class VastVideoConfig {
    public Object absoluteTrackers;
    public String clickThroughUrl;
    public Object completeTrackers;
    public String dspCreativeId;
    public Object impressionTrackers;
    public String networkMediaFileUrl;
    public boolean rewardedVideo;

    public Object getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public Object getCompleteTrackers() {
        return completeTrackers;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public Object getImpressionTrackers() {
        return impressionTrackers;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
