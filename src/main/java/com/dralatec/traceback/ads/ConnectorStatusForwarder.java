/*
 * Passes connector status updates to the owner's status listener, which is looked up on each call,
 * and drops them silently when no listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {

    private StartRunnable outer;

    ConnectorStatusForwarder(StartRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void onStatusReceived(String category, String status, String message) {
        if (outer.outer.connectorStatusListener != null) {
            outer.outer.connectorStatusListener.onStatusReceived(category, status, message);
        }
    }
}
