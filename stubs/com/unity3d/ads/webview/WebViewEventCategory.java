// Stand-in for the Unity Ads SDK (com.unity3d.ads.webview): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.ads.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE;
}
