// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.utils): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    public String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
