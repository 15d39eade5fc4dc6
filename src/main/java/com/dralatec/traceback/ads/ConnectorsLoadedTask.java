package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs after the load tasks of one round: a configured name that got neither a connector class
 * nor an ad network is reported as failed, then the completion runnable runs on the main thread.
 */
final class ConnectorsLoadedTask extends SafeRunnable {
    private final AdConnectorManager manager;
    private final Runnable runnable;

    ConnectorsLoadedTask(AdConnectorManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        for (String name : AdConnectorManager.getConnectorNames(manager)) {
            if (!AdConnectorManager.getSessions(manager).containsKey(name)
                    && !AdNetworkRegistry.hasAdNetworks(name)) {
                ConnectorSession session = new ConnectorSession(name, AdConnectorManager.getStatusListener(manager));
                AdConnectorManager.getSessions(manager).put(name, session);
                session.setStatus(ConnectorSession.Status.FAILED);
            }
        }
        if (runnable != null) {
            ThreadHelper.runOnMainThread(runnable);
        }
    }
}
