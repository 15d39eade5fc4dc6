// Stand-in for the Unity Ads SDK (com.unity3d.ads): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads;

public class UnityAds {
    private static IUnityAdsListener listener;
    public static String version;

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static String getVersion() {
        return version;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static class FinishState {
    }

    public static class PlacementState {
    }

    public static class UnityAdsError {
    }
}
