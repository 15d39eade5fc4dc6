// Stand-in for the Unity Ads SDK (com.unity3d.services.ads.adunit): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
