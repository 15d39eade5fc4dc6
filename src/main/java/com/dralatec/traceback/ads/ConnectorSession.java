/*
 * Holds one connector's status code and message behind the object's lock and pushes each change to
 * an optional listener. The status codes are plain ints, and Status.nameOf turns one into the name
 * the listener receives.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;

/**
 * The status of one named connector; every change is reported to the host's status listener.
 */
final class ConnectorSession {

    /** Status values of a connector. */
    static final class Status {
        static final int LOADING = 0;
        static final int CONNECTED = 1;
        static final int FAILED = 2;
        static final int DISCONNECTED = 3;

        private static final String[] NAMES = {"LOADING", "CONNECTED", "FAILED", "DISCONNECTED"};

        private Status() {
        }

        static String nameOf(int status) {
            // Codes outside the table fall back to their decimal text: 2 gives "FAILED", and 7
            // gives "7".
            return status >= 0 && status < NAMES.length ? NAMES[status] : String.valueOf(status);
        }
    }

    private final String name;
    private final ConnectorStatusListener listener;
    private int status = Status.LOADING;
    private String message;

    ConnectorSession(String name, ConnectorStatusListener listener) {
        this.name = name;
        this.listener = listener;
    }

    final String getName() {
        return name;
    }

    final synchronized int getStatus() {
        return status;
    }

    final synchronized String getMessage() {
        return message;
    }

    /**
     * The one-argument form clears any earlier message to null.
     */
    final void setStatus(int status) {
        setStatus(status, null);
    }

    final void setStatus(int status, String message) {
        // Status and message are written together under the lock, so getStatus and getMessage
        // never see a new status paired with an old message.
        synchronized (this) {
            this.status = status;
            this.message = message;
        }
        // The listener runs outside the lock, so a slow listener does not block readers. A throw
        // from it is logged under the connector name and not passed on.
        if (listener != null) {
            try {
                listener.onStatusReceived(name, Status.nameOf(status), message);
            } catch (Throwable t) {
                LogUtils.LogError(ConnectorSession.class.getSimpleName(), name, t);
            }
        }
    }
}
