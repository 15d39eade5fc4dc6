// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It reads a field of the Inneractive stand-in InneractiveInterstitialView (com.inneractive.api.ads.sdk), and returns
// one of the SDK's own classes, kept here.
package com.inneractive.api.ads.sdk;

public final class DralatecBridge {
    public static Class<?> sdkClass;

    public static String ﻐ(InneractiveInterstitialView view) {
        return view.helperValue;
    }

    public static Class<?> ﻐ() {
        return sdkClass;
    }
}
