// Stand-in for Facebook Audience Network (com.facebook.ads): only the members the SDK's bridge uses; no ad logic.
package com.facebook.ads;

public class Ad {
    public String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
