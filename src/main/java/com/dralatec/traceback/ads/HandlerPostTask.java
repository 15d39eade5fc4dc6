/*
 * Moves work onto the agent's connector handler: when run, it fetches that handler from the
 * manager's agent and posts a HandlerPostRunnable wrapping this task, which reaches the manager
 * through parent.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

/**
 * Task used to post the execution of a HandlerPostRunnable.
 */
final class HandlerPostTask extends SafeRunnable {

    final ConnectorHandlerTask parent;

    HandlerPostTask(ConnectorHandlerTask parent) {
        this.parent = parent;

    }

    @Override
    public final void safeRun() {
        IAgent agent = AdConnectorManager.getAgent(parent.manager);
        Handler connectorHandler = agent.getConnectorHandler();

        connectorHandler.post(new HandlerPostRunnable(this));
    }
}
