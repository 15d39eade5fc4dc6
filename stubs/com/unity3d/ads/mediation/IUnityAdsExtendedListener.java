// Stand-in for the Unity Ads SDK (com.unity3d.ads.mediation): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads.mediation;

import com.unity3d.ads.UnityAds;

public interface IUnityAdsExtendedListener {
    void onUnityAdsClick(String placementId);
    void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState);
}
