// Stand-in for the MoPub SDK (com.mopub.mraid): only the members the SDK's bridge uses; no ad logic.
package com.mopub.mraid;

public class MraidBridge {
    public Object helperValue;

    public static class MraidBridgeListener {
    }

    public static class MraidWebView {
    }
}
