// Stand-in for the Unity Ads SDK (com.unity3d.services.core.webview.bridge): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
