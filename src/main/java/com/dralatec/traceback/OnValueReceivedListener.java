package com.dralatec.traceback;

/**
 * Receives a value requested by key.
 */
public interface OnValueReceivedListener {
    void onValueReceived(String key, String value);
}
