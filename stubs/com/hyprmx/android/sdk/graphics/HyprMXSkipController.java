// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.graphics): only the members the SDK's bridge uses; no ad logic.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
