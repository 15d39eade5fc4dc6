package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs a task of the manager on the agent's connector thread: from the main thread,
 * {@link HandlerPostTask} posts it to the connector handler as a {@link HandlerPostRunnable}.
 */
final class ConnectorHandlerTask extends SafeRunnable {
    final AdConnectorManager manager;
    final Runnable task;

    ConnectorHandlerTask(AdConnectorManager manager, Runnable task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void safeRun() {
        ThreadHelper.runOnMainThread(new HandlerPostTask(this));
    }
}
