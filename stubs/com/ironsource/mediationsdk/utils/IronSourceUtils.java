// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.utils): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String sdkVersion;

    public static String getSDKVersion() {
        return sdkVersion;
    }
}
