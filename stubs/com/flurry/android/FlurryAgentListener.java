// Stand-in for the Flurry SDK (com.flurry.android): only the members the SDK's bridge uses; no ad logic.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
