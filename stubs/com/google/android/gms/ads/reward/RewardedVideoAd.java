// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    public Object adMetadata;
    private RewardedVideoAdListener rewardedVideoAdListener;

    public Object getAdMetadata() {
        return adMetadata;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        this.rewardedVideoAdListener = rewardedVideoAdListener;
    }
}
