// Stand-in for the Unity Ads SDK (com.unity3d.ads): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsError(UnityAds.UnityAdsError error, String s);
    void onUnityAdsFinish(String s, UnityAds.FinishState state);
    void onUnityAdsReady(String s);
    void onUnityAdsStart(String s);
}
