package com.dralatec.traceback.ads;

import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.SafeRunnable;

/**
 * Shuts down a connector that is no longer configured, on the connector thread, and drops it
 * from the manager.
 */
final class ConnectorShutdownTask extends SafeRunnable {
    private final AdConnectorManager manager;
    private final IConnector connector;

    ConnectorShutdownTask(AdConnectorManager manager, IConnector connector) {
        this.manager = manager;
        this.connector = connector;
    }

    @Override
    public final void safeRun() {
        connector.shutdown();
        manager.unregisterConnector(connector);
    }
}
