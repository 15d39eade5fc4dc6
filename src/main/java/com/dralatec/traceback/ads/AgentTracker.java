package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of Tapjoy, created by TapjoyNetwork.
 * An empty bridge: it adds no handlers of its own, finds no SDK classes and reports no version (getTag returns null).
 */
final class AgentTracker extends AbstractBridge {

    AgentTracker(String tag, IAgent agent) {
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
}
