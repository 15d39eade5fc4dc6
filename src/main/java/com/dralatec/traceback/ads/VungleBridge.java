package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges of Vungle, created by the three specs in VungleNetworks.
 * These bridges are named only in their specs and have nothing more: no handlers, no SDK classes, no version.
 */
abstract class VungleBridge extends AbstractBridge {

    VungleBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    Map<String, Handler2> createHandlers() {
        return new HashMap<>();
    }

    @Override
    Class findClass(String className) {
        return null;
    }

    /**
     * Created by VungleNetworks.ApiClientInfo (com.vungle.warren.VungleApiClient).
     */
    static final class LocalAdBridge extends VungleBridge {

        LocalAdBridge(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    /**
     * Created by VungleNetworks.ApiClientInfoAlt (com.vungle.warren.network.VungleApiClient).
     */
    static final class ApiClientBridge extends VungleBridge {

        ApiClientBridge(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    /**
     * Created by VungleNetworks.VunglePubInfo (com.vungle.publisher.VunglePub).
     */
    static final class VunglePubBridge extends VungleBridge {

        VunglePubBridge(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
