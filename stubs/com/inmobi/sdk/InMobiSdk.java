// Stand-in for the InMobi SDK (com.inmobi.sdk): only the members the SDK's bridge uses; no ad logic.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String version;

    public static String getVersion() {
        return version;
    }
}
