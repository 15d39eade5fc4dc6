// Stand-in for Facebook Audience Network (com.facebook.ads.internal.adapters): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class AdAdapter {
    public AdPlacementType placementType;

    public AdPlacementType getPlacementType() {
        return placementType;
    }
}
