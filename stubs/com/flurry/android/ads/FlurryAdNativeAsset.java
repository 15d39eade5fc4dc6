// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    public String name;
    public FlurryAdNativeAssetType type;
    public Object value;

    public String getName() {
        return name;
    }

    public FlurryAdNativeAssetType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
