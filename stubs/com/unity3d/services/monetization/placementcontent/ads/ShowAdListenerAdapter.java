// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.ads): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
