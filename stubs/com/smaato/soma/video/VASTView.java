// Stand-in for the Smaato SDK (com.smaato.soma.video): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

/**
 * Both listeners are only stored, never called, unlike Smaato's view, which reports ad events to
 * them.
 */
public class VASTView {
    public boolean rewardedVideo;
    private RewardedVideoListener rewardedVideoListener;
    public VASTAd vastAd;
    private VASTAdListener vastAdListener;

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public VASTAd getVastAd() {
        return vastAd;
    }

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        this.rewardedVideoListener = rewardedVideoListener;
    }

    public void setVastAdListener(VASTAdListener vastAdListener) {
        this.vastAdListener = vastAdListener;
    }
}
