// Stand-in for the Flurry SDK (com.flurry.android.ads): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    CLICK, FETCH, RENDER;
}
