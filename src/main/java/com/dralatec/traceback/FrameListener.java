package com.dralatec.traceback;

/**
 * Called on every frame while registered.
 */
public interface FrameListener {
    void onFrameChanged();
}
