package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of Heyzap, created by HeyzapNetwork.
 * An empty bridge: it adds no handlers of its own, finds no SDK classes and reports no version (getTag returns null).
 */
abstract class AdapterBridges extends AbstractBridge {

    AdapterBridges(String tag, IAgent agent) {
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
     * Created by HeyzapNetwork (com.heyzap.sdk.ads.HeyzapAds).
     */
    static final class FyberAdapter extends AdapterBridges {

        FyberAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
