// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members the SDK's bridge uses; no ad logic.
package com.amazon.device.ads;

public class AdRegistration {
    public static String version;

    public static String getVersion() {
        return version;
    }
}
