// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.monetization;

public class UnityMonetization {
}
