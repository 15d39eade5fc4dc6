package com.dralatec.traceback.ads;

/**
 * Told by a {@link ForegroundMonitor} when the app's process comes to the foreground or leaves it.
 */
public interface AppStateCallbacks {

    void notifyForeground();

    void notifyBackground();
}
