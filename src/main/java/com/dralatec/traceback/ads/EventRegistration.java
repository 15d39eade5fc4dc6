/*
 * Wraps a LocalEvent so that both overloads of onEvent run on the adapter's connector thread
 * instead of the caller's thread. Each overload hands its arguments on unchanged, and the wrapped
 * listener is only reached through runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Built by {@link AbstractConnectorAdapter#registerForEvent}: passes each local event to the
 * connector's {@link LocalEvent} on the connector thread.
 */
final class EventRegistration implements LocalEvent {
    private final AbstractConnectorAdapter adapter;
    private final LocalEvent localEvent;

    EventRegistration(AbstractConnectorAdapter adapter, LocalEvent localEvent) {
        this.adapter = adapter;
        this.localEvent = localEvent;
    }

    @Override
    public final void onEvent(final JSONObject config, final Object target, final Object container) {
        // The parameters are final because the anonymous SafeRunnable captures them. If the
        // adapter queues the task, this call returns before localEvent runs.
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                localEvent.onEvent(config, target, container);
            }
        });
    }

    @Override
    public final void onEvent(final JSONObject config, final Object target, final Object extra, final Object container) {
        adapter.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                localEvent.onEvent(config, target, extra, container);
            }
        });
    }
}
