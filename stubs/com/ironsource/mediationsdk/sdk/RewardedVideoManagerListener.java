// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoManagerListener {
    void onRewardedVideoAdClosed(AbstractAdapter adapter);
    void onRewardedVideoAdEnded(AbstractAdapter adapter);
    void onRewardedVideoAdOpened(AbstractAdapter adapter);
    void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter);
    void onRewardedVideoAdShowFailed(IronSourceError error, AbstractAdapter adapter);
    void onRewardedVideoAdStarted(AbstractAdapter adapter);
    void onRewardedVideoAvailabilityChanged(boolean available, AbstractAdapter adapter);
}
