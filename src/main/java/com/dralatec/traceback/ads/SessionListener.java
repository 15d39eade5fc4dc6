package com.dralatec.traceback.ads;

/** A task that waits for {@link Tracker2} to have its remote config. */
public interface SessionListener {
    void onReady();
}
