// Stand-in for the Unity Ads SDK (com.unity3d.services.core.configuration): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.core.configuration;

public class Configuration {
}
