// Stand-in for the Fyber SDK (com.fyber.ads): only the members the SDK's bridge uses; no ad logic.
package com.fyber.ads;

public class Ad {
    public AdFormat adFormat;
    public String placementId;

    public boolean canStart() {
        return false;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }
}
