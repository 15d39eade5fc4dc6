package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the connector load tasks.
 */
final class ConnectorUtils {

    private ConnectorUtils() {
    }

    /**
     * The list a first load round starts with, carried by the load tasks to the init tasks.
     */
    static List<String> getAdTypes() {
        return new ArrayList<>();
    }

    /**
     * Whether a name without a connector class is still served: an ad network spec for it is
     * in the build and its SDK is in the app.
     */
    static boolean isConnectorAvailable(String name) {
        return AdNetworkRegistry.hasAdNetworks(name);
    }
}
