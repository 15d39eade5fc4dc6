// Stand-in for the Mintegral SDK (com.mintegral.msdk.out): only the members the SDK's bridge uses; no ad logic.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
