// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdEnded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoAdRewarded(Placement placement);
    void onRewardedVideoAdShowFailed(IronSourceError error);
    void onRewardedVideoAdStarted();
    void onRewardedVideoAvailabilityChanged(boolean available);
}
