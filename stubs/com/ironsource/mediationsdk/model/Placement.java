// Stand-in for the ironSource SDK (com.ironsource.mediationsdk.model): only the members the SDK's bridge uses; no ad logic.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
