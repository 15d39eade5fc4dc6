// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It reads fields of the HyprMX stand-in Ad (com.hyprmx.android.sdk.api.data).
package com.hyprmx.android.sdk.api.data;

public final class DralatecBridge {
    public static Object ｋ(Ad ad) {
        return ad.helperValueK;
    }

    public static Object ﻐ(Ad ad) {
        return ad.helperValueG;
    }
}
