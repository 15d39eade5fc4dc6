// Stand-in for the Unity Ads SDK (com.unity3d.ads): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
    void onUnityAdsFinish(String placementId, UnityAds.FinishState state);
    void onUnityAdsReady(String placementId);
    void onUnityAdsStart(String placementId);
}
