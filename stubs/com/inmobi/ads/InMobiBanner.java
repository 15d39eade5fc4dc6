// Stand-in for the InMobi SDK (com.inmobi.ads): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.ads;

import java.util.Map;

public class InMobiBanner {
    public interface BannerAdListener {
        void onAdDismissed(InMobiBanner banner);
        void onAdDisplayed(InMobiBanner banner);
        void onAdInteraction(InMobiBanner banner, Map<Object, Object> params);
        void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);
        void onAdLoadSucceeded(InMobiBanner banner);
        void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards);
        void onUserLeftApplication(InMobiBanner banner);
    }
}
