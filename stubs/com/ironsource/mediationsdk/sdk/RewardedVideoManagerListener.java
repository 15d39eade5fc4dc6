// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.sdk): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoManagerListener {
    void onRewardedVideoAdClosed(AbstractAdapter arg0);
    void onRewardedVideoAdEnded(AbstractAdapter arg0);
    void onRewardedVideoAdOpened(AbstractAdapter arg0);
    void onRewardedVideoAdRewarded(Placement arg0, AbstractAdapter arg1);
    void onRewardedVideoAdShowFailed(IronSourceError arg0, AbstractAdapter arg1);
    void onRewardedVideoAdStarted(AbstractAdapter arg0);
    void onRewardedVideoAvailabilityChanged(boolean arg0, AbstractAdapter arg1);
}
