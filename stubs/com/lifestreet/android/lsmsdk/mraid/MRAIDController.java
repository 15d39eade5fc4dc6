// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.mraid): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public boolean interstitial;
    public MRAIDController.MRAIDPlacementType placementType;

    public MRAIDController.MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType;
    }
}
