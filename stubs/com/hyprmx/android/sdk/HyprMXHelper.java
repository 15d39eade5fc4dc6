// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    public String distributorId;
    public static HyprMXHelper instance;
    public String propertyId;

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
