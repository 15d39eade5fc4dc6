// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.core): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
