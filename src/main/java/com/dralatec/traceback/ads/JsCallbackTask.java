/*
 * Wraps a JsCallback so each result or error is re-posted to the adapter's connector thread
 * instead of running on the thread that delivered it. The wrapped callback receives the same
 * string unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#callUtilsJsFunction}: hands the JavaScript result or
 * error to the connector's {@link JsCallback} on the connector thread.
 */
final class JsCallbackTask implements JsCallback {
    private final AbstractConnectorAdapter adapter;
    private final JsCallback callback;

    JsCallbackTask(AbstractConnectorAdapter adapter, JsCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onResult(final String result) {
        // The result is final so the posted task can still pass it on after this method returns.
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onResult(result);
            }
        });
    }

    @Override
    public final void onError(final String error) {
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onError(error);
            }
        });
    }
}
