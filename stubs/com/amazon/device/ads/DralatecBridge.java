// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It stands for a reach into the Amazon Mobile Ads SDK (com.amazon.device.ads) and returns the value kept here.
package com.amazon.device.ads;

public final class DralatecBridge {
    public static String value;

    public static String ﻐ() {
        return value;
    }
}
