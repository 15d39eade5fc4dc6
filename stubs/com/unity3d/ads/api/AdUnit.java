// Stand-in for the Unity Ads SDK (com.unity3d.ads.api): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads.api;

public class AdUnit {
}
