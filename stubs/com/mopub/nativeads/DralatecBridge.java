// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It stands for a reach into the MoPub SDK (com.mopub.nativeads) for one of its own classes, kept here.
package com.mopub.nativeads;

public final class DralatecBridge {
    public static Class<?> sdkClass;

    public static Class<?> ﾇ() {
        return sdkClass;
    }
}
