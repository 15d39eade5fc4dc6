// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.core): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
