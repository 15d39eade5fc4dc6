// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It reads a field of the MoPub stand-in MraidBridge (com.mopub.mraid).
package com.mopub.mraid;

public final class DralatecBridge {
    public static Object ﻐ(MraidBridge bridge) {
        return bridge.helperValue;
    }
}
