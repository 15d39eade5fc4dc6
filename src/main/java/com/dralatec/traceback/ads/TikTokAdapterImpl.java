package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of TikTok/Pangle, created by TikTokAdapter.
 * It is named only in its spec and has nothing more: no handlers, no SDK classes, no version.
 */
final class TikTokAdapterImpl extends AbstractBridge {

    TikTokAdapterImpl(String tag, IAgent agent) {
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
