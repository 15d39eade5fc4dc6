// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It stands for a reach into Google Mobile Ads (com.google.android.gms.ads) for one of its own classes, kept here.
package com.google.android.gms.ads;

public final class DralatecBridge {
    public static Class<?> sdkClass;

    public static Class<?> ﾇ() {
        return sdkClass;
    }
}
