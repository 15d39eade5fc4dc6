/*
 * Copies the tracker's pending keys into the manager, then starts the manager's connectors for the
 * ad types from ConnectorUtils with the caller's callback. It then queues a ConnectedCallback with
 * the tracker, which reads this task's context and manager for a second pass.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Starts the connectors and registers a callback with the tracker.
 */
final class ConnectTask extends SafeRunnable {
    private Runnable callback;
    /**
     * Package-private because ConnectedCallback reads it through its parent task.
     */
    final Context context;
    final AdConnectorManager manager;

    ConnectTask(AdConnectorManager manager, Context context, Runnable callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AdConnectorManager.setPendingKeys(manager, Tracker2.getInstance().getPendingKeys());

        AdConnectorManager.startConnectors(manager, context, AdConnectorManager.getConnectorNames(manager), ConnectorUtils.getAdTypes(),
                callback);

        Tracker2.getInstance().addTask(new ConnectedCallback(this));
    }
}
