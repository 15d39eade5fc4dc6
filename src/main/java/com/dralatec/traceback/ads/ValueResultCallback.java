/*
 * Delivers a fetched key and its value to an OnValueReceivedListener when run as a SafeRunnable,
 * and does nothing when no listener was given.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

/** Hands a freshly fetched remote value to its listener on the main thread. */
final class ValueResultCallback extends SafeRunnable {
    private ValueFetchTask task;
    private OnValueReceivedListener listener;
    private String key;
    private String value;

    ValueResultCallback(ValueFetchTask task, OnValueReceivedListener listener, String key, String value) {
        this.task = task;
        this.listener = listener;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        // A null listener turns the run into a no-op, so a caller may pass none.
        if (listener != null) {
            listener.onValueReceived(key, value);
        }
    }
}
