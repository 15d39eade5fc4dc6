package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * The part of a {@link ConnectorHandlerTask} that runs on the connector thread.
 */
final class HandlerPostRunnable extends SafeRunnable {
    private final HandlerPostTask parent;

    HandlerPostRunnable(HandlerPostTask parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        parent.parent.task.run();
    }
}
