/*
 * Runs the version gates and initialization for one loaded connector. The agent-version gate is
 * checked before the SDK-version gate, and the first one that fails ends the task with a FAILED
 * status; its message is the connector's minimum agent version or its reported SDK version. Only a
 * connector that passes both gates and initializes without throwing is registered and marked
 * CONNECTED. Any throwable in this sequence leaves the connector unregistered and records the root
 * cause as its failure.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Initializes a loaded connector on the main thread once its SDK and agent versions pass the
 * version gates, registers it with the manager and reports its status.
 */
final class ConnectorInitTask extends SafeRunnable {
    private final AdConnectorManager manager;
    private final IConnector connector;
    private final String name;
    private final ConnectorSession session;
    private final List list;
    private final Context context;
    private final String className;

    ConnectorInitTask(AdConnectorManager manager, IConnector connector, String name, ConnectorSession session,
                      List list, Context context, String className) {
        this.manager = manager;
        this.connector = connector;
        this.name = name;
        this.session = session;
        this.list = list;
        this.context = context;
        this.className = className;
    }

    @Override
    public final void safeRun() {
        try {
            // The SDK version is read before either gate, so the SDK gate and its failure message
            // use the same value; if this call throws, the catch handles it like any other
            // failure.
            String sdkVersion = connector.getSdkVersion();
            if (!AdConnectorManager.isAgentVersionSupported(connector)) {
                session.setStatus(ConnectorSession.Status.FAILED, connector.getMinAgentVersion());
                return;
            }
            if (!AdConnectorManager.isSdkVersionSupported(connector, sdkVersion)) {
                session.setStatus(ConnectorSession.Status.FAILED, sdkVersion);
                return;
            }
            // Initialization comes before registration: if initialize throws, the manager never
            // holds a half-started connector, and the session ends FAILED rather than CONNECTED.
            connector.initialize();
            manager.registerConnector(name, connector);
            session.setStatus(ConnectorSession.Status.CONNECTED);
        } catch (Throwable throwable) {
            // The root cause's string is stored under the connector name in the manager's info map
            // and also sent as the session message, so both show the same text.
            String cause = Reporter2.getRootCause(throwable).toString();
            AdConnectorManager.getConnectorInfos(manager).put(name, cause);
            session.setStatus(ConnectorSession.Status.FAILED, cause);
            Reporter2.logWithStack(ConnectorInitTask.class.getSimpleName(), className, throwable, true, true);
        }
    }
}
