// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.core): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.core;

public enum DependencyHolder {
    INSTANCE;
    public String distributorId;
    public Object preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public Object getPreloadedData() {
        return preloadedData;
    }
}
