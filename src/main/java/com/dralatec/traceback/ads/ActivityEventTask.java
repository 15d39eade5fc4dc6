package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Task used to forward a lifecycle event to the owning forwarder on the
 * connector thread.
 */
final class ActivityEventTask extends SafeRunnable {

    /**
     * Forwarder that dispatches the event.
     */
    private SessionActivityLifecycleForwarder owner;

    /**
     * Event name to dispatch.
     */
    private String event;

    /**
     * Arguments associated with the lifecycle callback.
     */
    private List args;

    /**
     * Builds a task for the supplied forwarder.
     */
    ActivityEventTask(SessionActivityLifecycleForwarder owner, String event, List args) {
        this.owner = owner;
        this.event = event;
        this.args = args;
    }

    /**
     * Delegates to the owning forwarder.
     */
    @Override
    public final void safeRun() {
        owner.dispatchEvent(event, false, args);
    }

}
