// Stand-in for the Unity Ads SDK (com.unity3d.ads.configuration): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads.configuration;

public class Configuration {
}
