package com.dralatec.traceback;

/**
 * Host callback for the status of the SDK's connectors.
 */
public interface ConnectorStatusListener {
    void onStatusReceived(String category, String status, String message);
}
