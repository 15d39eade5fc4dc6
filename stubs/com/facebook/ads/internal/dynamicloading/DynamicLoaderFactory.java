// Stand-in for Facebook Audience Network (com.facebook.ads.internal.dynamicloading): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static DynamicLoader dynamicLoader;

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
