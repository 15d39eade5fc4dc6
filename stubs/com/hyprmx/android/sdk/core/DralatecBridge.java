// Stand-in for a helper class the SDK's bridge calls inside this package, written from its callers; no ad logic.
// It stands for a reach into the HyprMX SDK (com.hyprmx.android.sdk.core) and returns the value kept here.
package com.hyprmx.android.sdk.core;

public final class DralatecBridge {
    public static Object value;

    public static Object ﻐ() {
        return value;
    }
}
