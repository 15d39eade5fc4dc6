package com.dralatec.traceback;

/**
 * Receives the user id (the advertising id, or its fallback) once it has been resolved.
 */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
