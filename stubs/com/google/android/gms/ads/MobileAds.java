// Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the SDK's bridge uses; no ad logic.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd rewardedVideoAdInstance;

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAdInstance;
    }
}
