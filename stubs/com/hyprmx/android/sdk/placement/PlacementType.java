// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.placement): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INVALID, INTERSTITIAL, NOT_INITIALIZED, REWARDED;
}
