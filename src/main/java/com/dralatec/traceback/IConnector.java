package com.dralatec.traceback;

/**
 * A connector: the SDK's link to one ad network. Connector classes are created by reflection with
 * a (Context, IAgent) constructor.
 */
public interface IConnector {
    void initialize();

    String getConnectorName();

    String getConnectorDisplayName();

    String getConnectorVersion();

    String getSdkVersion();

    String getMinSdkVersion();

    String getMaxSdkVersion();

    /**
     * @return the lowest agent version the connector works with, null for any.
     */
    String getMinAgentVersion();

    void shutdown();
}
